/*
 * Handles the main floating button on the form-fill screen: each tap only calls
 * FormFillActivity.toggleFloatingButtons, with no toast or intent.
 */
package in.milador.fillformonline;

import android.view.View;

public final class FormFillOpenClickListener implements View.OnClickListener {
    public final FormFillActivity formFillActivity;

    public FormFillOpenClickListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void onClick(View view) {
        FormFillActivity.toggleFloatingButtons(this.formFillActivity);
    }
}
