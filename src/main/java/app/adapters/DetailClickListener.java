/*
 * Connect-button handler for CyberHomeListAdapter rows. It passes the item's url, its bind-time
 * position and its title to the adapter's ItemActionListener.
 */
package app.adapters;

import android.view.View;

import in.milador.fillformonline.model.CyberHomeListDetailModel;

public final class DetailClickListener implements View.OnClickListener {
    public final CyberHomeListAdapter adapter;
    public final CyberHomeListDetailModel model;
    public final int position;

    public DetailClickListener(CyberHomeListAdapter adapter, CyberHomeListDetailModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onItemAction(model.getUrl(),position,model.gettitle());
    }
}
