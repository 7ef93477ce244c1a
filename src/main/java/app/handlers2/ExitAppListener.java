package app.handlers2;

import android.content.DialogInterface;

import in.milador.fillformonline.User.user_Settings;

public final class ExitAppListener implements DialogInterface.OnClickListener {

    public final user_Settings settings;

    public ExitAppListener(user_Settings a){
        settings=a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        settings.finishAffinity();
        System.exit(0);
    }
}
