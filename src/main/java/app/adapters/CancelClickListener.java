package app.adapters;

import android.view.View;
import android.widget.Toast;

/**
 * Holds the adapter and the row position captured at bind time; a click removes that index from
 * the adapter's list.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final HomeRequestAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        adapter.models.remove(position);
        // Every row is bound again, so the rows after this one get their new positions.
        adapter.notifyDataSetChanged();
        Toast.makeText(v.getContext(), "You Clicked Cancle Button", Toast.LENGTH_SHORT).show();
    }

    public CancelClickListener(HomeRequestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
