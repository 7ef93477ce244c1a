package in.milador.fillformonline;

import android.view.View;

public final class ShowDialogClickListener2 implements View.OnClickListener {

    public final FormFillActivity activity;

    public ShowDialogClickListener2(FormFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new FormFillDialogFragment is built on every click; nothing is reused between clicks.
        FormFillDialogFragment dialog = new FormFillDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "TAG");
}
}
