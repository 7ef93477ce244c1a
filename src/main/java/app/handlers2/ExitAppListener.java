package app.handlers2;

import android.content.DialogInterface;

public final class ExitAppListener implements DialogInterface.OnClickListener {

    public final android.app.Activity settings;

    public ExitAppListener(android.app.Activity a){
        settings=a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        settings.finishAffinity();
        System.exit(0);
    }
}
