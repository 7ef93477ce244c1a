/*
 * Supplies only the content view of a bottom sheet dialog; the sheet behaviour comes from the base
 * class.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The bottom sheet FormFillActivity opens from its bottom app bar: the same navigation drawer as NavDrawerBottomSheet. */
public class FormFillDialogFragment extends BottomSheetDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_fragnavdrawer, container, false);
    }
}
