/*
 * Records the spinner's selected position into an integer holder shared with the caller, which
 * reads it later. Clearing the selection leaves the last position in place.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Spinner item selection listener, stores the selected position
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final Ref.IntRef selectedIndex;
    
    public SpinnerSelectionListener(Ref.IntRef selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Throws if the adapter calls back with a null item view.
        Intrinsics.checkNotNullParameter(view, "view");
        selectedIndex.element = position;
    }
    
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
