/*
 * Closes the app from a dialog button. It first finishes the fragment's activity and every
 * activity below it in the task, then ends the process with status 0.
 */
package app.listeners;

import android.content.DialogInterface;

import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;

public final class ExitAppClickListener implements DialogInterface.OnClickListener {
    private final SettingsFragment fragment;
    
    public ExitAppClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finishAffinity();
        System.exit(0);
    }
}
