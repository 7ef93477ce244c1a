/*
 * Binds a list of CyberHomeModel requests to cards, showing each request's uid, exam name,
 * category and a formatted timestamp. Each bind attaches new listeners built from the row's item.
 * The card opens the request detail, and the accept and reject buttons go through the callback to
 * the fragment's status dialog. Both button listeners cast the callback to CyberHomeFragment, so
 * the callback passed to the constructor must be that fragment.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeModel;

import app.listeners.ActionHandler;
import app.listeners.ItemActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class CyberHomeAdapter extends RecyclerView.Adapter {
    public ArrayList<CyberHomeModel> items;
    public ItemActionListener listener;
    public ActionHandler callback;
    public Context context;

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cyberhomerecycler_list,
                        parent, false);
        return new CyberHomeHolder(view);
    }

    public final int getItemViewType(int position) {
        // All rows share one layout, so any recycled holder fits any position.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CyberHomeHolder holder = (CyberHomeHolder) viewHolder;
        CyberHomeModel item = items.get(position);
        holder.title.setText(item.getUid());
        holder.description.setText(item.getExamName());
        holder.category.setText(item.getUsercat());
        try {
            // A new formatter is made on each bind. It uses the device's default locale and time
            // zone, so the pattern prints local 24-hour time.
            SimpleDateFormat pattern = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // seconds is scaled by 1000 and nanoseconds is reduced by integer division. For example,
            // seconds = 5 and nanoseconds = 2,500,000 give 5,002 ms.
            long miliseconds = (item.getTimeStamp().seconds * 1000L
                    + item.getTimeStamp().nanoseconds / 1000000);
            holder.time.setText(pattern.format(new Date(miliseconds)));
        } catch (Exception ex) {
            // If the timestamp is null, reading seconds throws and this branch shows an empty
            // string. Any other failure falls back to the timestamp's own toString().
            holder.time.setText(item.getTimeStamp() == null ? "" : item.getTimeStamp().toString());
        }
        String userName = item.getUserName();
        // The listeners are recreated on each bind, so a recycled holder acts on the item it now
        // shows. Each listener keeps the position as it was at bind time.
        holder.cardView.setOnClickListener(new RequestClickListener(this, item,
                position));
        holder.rejectButton.setOnClickListener(new RejectClickListener(this, item));
        holder.acceptButton.setOnClickListener(new AcceptClickListener(this, item));
    }

    /**
     * Returns RecyclerView.NO_ID (-1) for every row, so rows have no stable IDs.
     */
    public final long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    public final int getItemCount() {
        // The list must be non-null. The count is read from it on every call.
        return this.items.size();
    }

    public CyberHomeAdapter(ArrayList<CyberHomeModel> items,
                            ItemActionListener listener, Context context, ActionHandler callback) {
        this.items = items;
        this.listener = listener;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Looks up the row's views once for each inflated layout, so a bind only sets text and
     * listeners.
     */
    public static final class CyberHomeHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView category;
        public TextView description;
        public TextView time;
        public CardView cardView;
        public LinearLayout acceptButton;
        public LinearLayout rejectButton;

        public CyberHomeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.user_title);
            category = itemView.findViewById(R.id.user_category);
            description = itemView.findViewById(R.id.user_description);
            time = itemView.findViewById(R.id.user_time);
            cardView = itemView.findViewById(R.id.cyberhomecrd);
            acceptButton = itemView.findViewById(R.id.accept_btn);
            rejectButton = itemView.findViewById(R.id.reject_btn);
        }
    }
}
