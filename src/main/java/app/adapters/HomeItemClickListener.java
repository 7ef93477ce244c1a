/*
 * Forwards a row tap to the adapter's listener with the model's URL, the row position fixed when
 * this listener was built, and the model's title.
 */
package app.adapters;

import android.view.View;

import in.milador.fillformonline.model.CyberHomeListDetailModel;

public final class HomeItemClickListener implements View.OnClickListener {
    public final CyberHomeListAdapter adapter;
    public final CyberHomeListDetailModel model;
    public final int position;

    public HomeItemClickListener(CyberHomeListAdapter adapter, CyberHomeListDetailModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClicked(model.getUrl(), position, model.gettitle());
    }
}
