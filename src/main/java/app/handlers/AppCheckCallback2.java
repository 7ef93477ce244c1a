/*
 * Handles the outcome of an app-status request. i logs the throwable's message. j logs response.b
 * and shows a dialog built from its data's name and deactivation message only when status is true,
 * data is present and getPaid() is false.
 */
package app.handlers;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.model.AppCheckResponse;

public final class AppCheckCallback2 implements ve.d_2<AppCheckResponse> {
    /**
     * Used as the context for the dialog builder, so it must be a screen that can still show a
     * dialog when the response arrives.
     */
    public final f.h_2 activity;

    public AppCheckCallback2(f.h_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void i(ve.b_2<AppCheckResponse> call, Throwable throwable) {
        Log.e("TAG ===", new StringBuilder().append("onFailure: ").append(throwable.getMessage()).toString());
    }

    @Override
    public final void j(ve.b_2<AppCheckResponse> call, ve.y<AppCheckResponse> response) {
        Log.e("TAG ======", new StringBuilder().append("onResponse: ").append(response.b).toString());
        AppCheckResponse call1 = response.b;
        // An unsuccessful response carries no body
        if (call1 != null && call1.getStatus()) {
            if (call1.getData() != null) {
                // A paid result, or any failed check above, ends the callback with nothing shown.
                if (!call1.getData().getPaid()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
                    dialogBuilder.a.d = call1.getData().getName();
                    dialogBuilder.a.f = call1.getData().getDeactivemessage();
                    dialogBuilder.a.k = false;
                    AlertDialog dialog = dialogBuilder.a();
                    dialog.show();
                }
            }
        }
    }
}
