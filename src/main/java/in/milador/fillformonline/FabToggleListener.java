/*
 * Click handler that calls oth_DDA_unAuth.toggleShareButtons, which flips that screen's floating
 * chat menu open or closed.
 */
package in.milador.fillformonline;

import android.view.View;

public final class FabToggleListener implements View.OnClickListener {
    public final oth_DDA_unAuth auth;

    public FabToggleListener(oth_DDA_unAuth auth) {
        this.auth = auth;
    }

    @Override
    public void onClick(View v) {
        oth_DDA_unAuth.toggleShareButtons(auth);
    }
}
