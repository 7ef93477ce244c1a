/*
 * Presents the bottom_fragnavdrawer layout as a bottom-sheet dialog. Its NavigationView is looked
 * up and given an item-selected listener when the view is created.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NavDrawerBottomSheet extends BottomSheetDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.bottom_fragnavdrawer, container, false);
        NavigationView navigationview = view.findViewById(R.id.navview);
        navigationview.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
        });

        return inflater.inflate(R.layout.bottom_fragnavdrawer, container, false);

    }
}
