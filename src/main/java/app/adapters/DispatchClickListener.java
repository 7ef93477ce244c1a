/*
 * One click handler serves two adapters. The kind field, fixed by which constructor is used,
 * decides how target and payload are read. For a CyberListAdapter row it copies the row's fields
 * and the user id into an Intent and starts CyberListDetailActivity from the adapter's activity.
 * For an AcceptedByObjectAdapter row it marks the row as selected, reports the cyber's name, fee
 * and token to the adapter's listener, and redraws the list.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListDetailActivity;
import in.milador.fillformonline.model.AcceptedByObjectModel;

public final class DispatchClickListener implements View.OnClickListener {
    // 0: open the detail screen of a cyber list item, otherwise: select an accepted cyber
    public final int kind;
    public final int position;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0: the target is the adapter and the payload is the user id string.
     */
    public DispatchClickListener(CyberListAdapter target, int position, String payload) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Kind 1: the arguments come in a different order, with the model as target and the adapter as
     * payload.
     */
    public DispatchClickListener(AcceptedByObjectModel target, AcceptedByObjectAdapter payload, int position) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                CyberListAdapter adapter = (CyberListAdapter) this.target;
                String userId = (String) this.payload;
                // A null fcmtoken throws here, before any intent is built.
                String cybertoken = adapter.items.get(position).getFcmtoken().toString();
                Intent intent = new Intent(adapter.listener, CyberListDetailActivity.class);
                intent.putExtra("name", adapter.items.get(position).getCyberName());
                intent.putExtra("city", adapter.items.get(position).getCybercity());
                intent.putExtra("state", adapter.items.get(position).getCyberstate());
                intent.putExtra("userId", userId);
                intent.putExtra("cyberuserId", adapter.items.get(position).getCyberuid());
                intent.putExtra("email", adapter.items.get(position).getCyberemail());
                intent.putExtra("mobile", adapter.items.get(position).getCyberMobile());
                intent.putExtra("fcmtoken", cybertoken.toString());
                adapter.listener.startActivity(intent);
                return;
            }
            default: {
                AcceptedByObjectModel model = (AcceptedByObjectModel) this.target;
                AcceptedByObjectAdapter adapter = (AcceptedByObjectAdapter) this.payload;
                Log.e("TAG@@()___", "onBindViewHolder: " + model.getCyberToken());
                adapter.selectedPosition = position;
                // String.valueOf turns a null field into the text "null" instead of throwing.
                adapter.listener.onCyberSelected(String.valueOf(model.getCyberName()),
                        String.valueOf(model.getCyberFee()), String.valueOf(model.getCyberToken()));
                // Rebinds every visible row, so any row that reads selectedPosition sees the new
                // value.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
