/*
 * RecyclerView holder that looks up the textViewName TextView once per row view, so binding can
 * set the name without calling findViewById again.
 */
package in.milador.fillformonline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NameViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView nameView;

    public NameViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.textViewName);
        this.itemView = itemView;
    }
}
