/*
 * Card click handler for CyberHomeAdapter rows. It first reports the row's uid, bind-time position
 * and exam name to the adapter's ItemActionListener. It then starts AllRequestDetailActivity from
 * the adapter's context with the uid as the reqId extra, so a single click reaches both the
 * listener and the detail screen.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.model.CyberHomeModel;

public final class RequestClickListener  implements View.OnClickListener {
    public final CyberHomeAdapter adapter;
    public final CyberHomeModel model;
    public final int position;

    public RequestClickListener(CyberHomeAdapter adapter, CyberHomeModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemAction(model.getUid(),position,model.getExamName());
        Intent detailRequest = new Intent(adapter.context, AllRequestDetailActivity.class);
        detailRequest.putExtra("reqId",model.getUid());
        Log.e("TAG2 ** ", "onClick: "+model.getUid());
        adapter.context.startActivity(detailRequest);
    }
}
