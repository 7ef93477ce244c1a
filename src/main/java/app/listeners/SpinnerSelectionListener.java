package app.listeners;

import android.view.View;
import android.widget.AdapterView;

// Spinner item selection listener, stores the selected position
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final ud.l_2 owner;
    
    public SpinnerSelectionListener(ud.l_2 owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ce.t.w(parent, "parent");
        ce.t.w(view, "view");
        owner.r = position;
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        ce.t.w(parent, "parent");
    }
}
