/*
 * Click handler for a row's accept button. It casts the adapter's callback to CyberHomeFragment
 * and asks it to show the status dialog for that row's uid with the status "Accepted".
 */
package app.adapters;

import android.view.View;

import in.milador.fillformonline.Navigation.activities.fragment.CyberHomeFragment;
import in.milador.fillformonline.model.CyberHomeModel;

public final class AcceptClickListener implements View.OnClickListener {
    public final CyberHomeAdapter adapter;
    public final CyberHomeModel model;

    public AcceptClickListener(CyberHomeAdapter adapter, CyberHomeModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        ((CyberHomeFragment)adapter.callback)
                .showStatusDialog(model.getUid(),"Accepted");
    }
}
