/*
 * Handles clicks on two settings options, chosen by the id given at construction. One option
 * confirms logout in a custom dialog, and the other returns to the home screen.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.R;
import androidx.fragment.app.BackStackRecord;

/**
 * Id 0 opens the logout confirmation; any other id builds a transaction on
 * fragment.parentFragmentManager that puts a new HomeFragment into the navigation host, in place of
 * this fragment.
 */
public final class SettingsOptionClickListener implements View.OnClickListener{
    public final SettingsFragment fragment;
    public final int id;

    public SettingsOptionClickListener(SettingsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        switch (id) {
            case 0 -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                final AlertDialog dialog = builder.a();
                // Only touches outside are blocked. The back key can still cancel this dialog
                // because setCancelable is left at its default.
                dialog.setCanceledOnTouchOutside(false);

                LayoutInflater inflater = fragment.getLayoutInflater();

                final View dialogView =  inflater.inflate(R.layout.custom_logout_dialog, null);

                TextView tvCancle = (TextView) dialogView.findViewById(R.id.cancle_btn);
                TextView tvOk = (TextView) dialogView.findViewById(R.id.ok_btn);

                // Cancel and OK are TextViews that act as buttons. Cancel's listener gets only the
                // dialog, while LogoutClickListener gets both the fragment and the dialog.
                tvCancle.setOnClickListener(new DialogDismissListener(dialog));

                tvOk.setOnClickListener(new LogoutClickListener(fragment, dialog));



                dialog.setView(dialogView);

                dialog.show();
            }
            default -> {
                HomeFragment homeFragment = new HomeFragment();
                // The transaction is built directly on the parent fragment manager and never added
                // to the back stack, so pressing back won't undo the replace. commit() schedules
                // it rather than running it at once.
                BackStackRecord trans = new BackStackRecord(fragment.parentFragmentManager);
                trans.replace(R.id.nav_host_fragment_activity_home, homeFragment);
                trans.commit();
            }
        }


    }
}
