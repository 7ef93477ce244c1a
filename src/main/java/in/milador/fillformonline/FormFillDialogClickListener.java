/*
 * Opens the navigation bottom sheet over FormFillActivity when the target view is tapped, using
 * the activity's support fragment manager.
 */
package in.milador.fillformonline;

import android.view.View;

public final class FormFillDialogClickListener implements View.OnClickListener {

    public final FormFillActivity activity;

    public FormFillDialogClickListener(FormFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new FormFillDialogFragment is built on every click; nothing is reused between clicks.
        FormFillDialogFragment dialog = new FormFillDialogFragment();
        // "TAG" is only the fragment tag; repeated clicks add more sheets under the same tag.
        dialog.show(activity.getSupportFragmentManager(), "TAG");
}
}
