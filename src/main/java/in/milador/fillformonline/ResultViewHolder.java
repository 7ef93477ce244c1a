/*
 * RecyclerView holder that finds the textViewNameResult TextView once from its row view and keeps
 * that row view in the public itemView field.
 */
package in.milador.fillformonline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/*
 * ViewHolder for a RecyclerView row showing a result name
 */
public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public TextView resultView;
    public View itemView;

    public ResultViewHolder(View itemView) {
        super(itemView);
        resultView = itemView.findViewById(R.id.textViewNameResult);
        this.itemView = itemView;
    }
}
