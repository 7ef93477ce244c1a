/*
 * Shows each class_UserData entry as one block of text built from its name, date and time, user
 * id, and the value under the transaction-status label. Layouts are inflated from the context
 * given to the constructor, not from the parent's context.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;

import java.util.List;

public final class JobsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<class_UserData> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.list_item_jobs, parent, false);
        return new JobHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobHolder jobHolder = (JobHolder) holder;

        class_UserData item = items.get(position);

        // The labels are separated by newlines. A null getter prints as "null" inside the text.
        String text =
                "Name:" + item.getName() + "\nDate & Time:" + item.getDateTime() + "\nUserid:" + item.getUserId() + "\nTransaction Status" + item.getPassword();
        jobHolder.title.setText(text);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public JobsAdapter(Context context, List<class_UserData> data) {
        this.context = context;
        this.items = data;
    }

    public final class JobHolder extends RecyclerView.ViewHolder {
        public TextView title;

        /**
         * The holder keeps only the single text view that receives the whole block.
         */
        public JobHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.texttitle);
        }
    }
}
