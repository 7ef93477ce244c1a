// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (obfuscated b_2): a fragment whose
// view is shown in a dialog along the bottom of the screen; m0 = show(manager, tag). Dismissing removes it.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public class b_2 extends Fragment {
    public void m0(FragmentManager manager, String tag) {
        manager.enqueue(() -> {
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
