/*
 * Join-button handler. It parses the request's generated link as a Uri, opens it with an
 * ACTION_VIEW intent from the adapter's context, and then shows a short toast.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.model.HomeRequestListModel;

public final class JoinClickListener implements View.OnClickListener {
    public final HomeRequestAdapter adapter;
    public final HomeRequestListModel model;

    public JoinClickListener(HomeRequestAdapter adapter, HomeRequestListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // If no app can open the link, startActivity throws and the toast is not shown.
        Intent browserIntent =
                new Intent(Intent.ACTION_VIEW, Uri.parse(model.getGeneratedLink().toString()));
        adapter.context.startActivity(browserIntent);
        Toast.makeText(v.getContext(), "You Clicked Join Button", Toast.LENGTH_SHORT).show();
    }
}
