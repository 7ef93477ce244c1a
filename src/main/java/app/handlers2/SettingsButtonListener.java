/*
 * Click handler shared by two settings buttons and chosen by action. 0 clears the user's token
 * under Admin/Login Status and then logs out through LogoutListener. Any other value shows the
 * same exit confirmation as ExitConfirmListener.
 */
package app.handlers2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.User.user_Settings;

import java.util.HashMap;
import android.support.v4.media.CommonOutlines;

public final class SettingsButtonListener implements View.OnClickListener {

    /**
     * 0 selects logout; every other value selects the exit prompt.
     */
    public final int action;
    public final user_Settings settings;

    public SettingsButtonListener(user_Settings settings,int action){
        this.action=action;
        this.settings=settings;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: {
                // clear the stored token, then log out
                HashMap<String, Object> map = new HashMap<>();
                // updateChildren changes only the token key, leaving the rest of the userId node
                // as it is.
                map.put("token", "");
                // LogoutListener runs when the update completes, whether it succeeded or not.
                CommonOutlines.databaseChild("Admin", "Login Status").child(settings.userId).updateChildren(map)
                        .addOnCompleteListener(new LogoutListener(settings));
                return;
            }
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(settings);
                builder.setTitle("Please confirm !!!");
                builder.setMessage("Are you want to close this application?");
                // Non-cancelable, so the prompt closes only through Yes or No.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new ExitAppListener(settings));
                builder.setNegativeButton("No", new CancelDialogListener());
                builder.create().show();
                return;
            }
        }
    }
}
