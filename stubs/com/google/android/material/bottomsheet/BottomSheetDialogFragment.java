// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: a fragment whose view
// show(manager, tag) puts in a dialog along the bottom of the screen. Dismissing removes it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class BottomSheetDialogFragment extends Fragment {
    public void show(FragmentManager manager, String tag) {
        manager.enqueue(() -> {
            // A plain Dialog pinned to the bottom, which cannot be dragged or swiped away, unlike
            // Material's BottomSheetDialog.
            Dialog dialog = new Dialog(manager.host);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(manager.add(this, null));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setOnDismissListener(d -> manager.remove(this));
            dialog.show();
        });
    }
}
