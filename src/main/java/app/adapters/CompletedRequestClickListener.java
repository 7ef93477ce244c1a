package app.adapters;

import android.view.View;
import android.widget.Toast;

/**
 * Only shows a short toast. The request itself is left as it is.
 */
public final class CompletedRequestClickListener implements View.OnClickListener {
    public final CyberHomeListAdapter host;


    public CompletedRequestClickListener(CyberHomeListAdapter cyberHomeListAdapter) {
        this.host = cyberHomeListAdapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.host.context, "This Request is already Completed", Toast.LENGTH_SHORT).show();
    }

}
