/*
 * Shows a user's requests as cards with a title, a description followed by a formatted time, and a
 * coloured status label. The status decides what a click does. Accepted and Completed rows get a
 * card listener that holds only the adapter. Any other status gives the card and the connect
 * button listeners that hold the row's item and position. The ItemActionListener passed in is
 * reached later through the adapter's field by DetailClickListener, which reports the item's url,
 * position and title.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeListDetailModel;

import app.listeners.ItemActionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class CyberHomeListAdapter extends RecyclerView.Adapter {
    public ArrayList<CyberHomeListDetailModel> items;
    public ItemActionListener listener;

    public Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cyber_home_detail_recycler_list, parent, false);
        return new CyberHomeListHolder(view);
    }

    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CyberHomeListHolder holder = (CyberHomeListHolder) viewHolder;
        CyberHomeListDetailModel item = items.get(position);
        // Locale.ENGLISH fixes the month abbreviations that "dd-MMM-yyyy hh:mm:ss a" prints,
        // whatever the device language is.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // With a null timestamp the calendar keeps the current time, so the row shows the moment
        // of binding. Otherwise only whole seconds are used and the nanoseconds are dropped: 5 s
        // and 900,000,000 ns show as 5 s.
        if (item.getTimeStamp() != null)
            calendar.setTimeInMillis(item.getTimeStamp().seconds * 1000L);
        String time = DateFormat.format("dd-MMM-yyyy hh:mm:ss a", calendar).toString();
        holder.title.setText(item.gettitle());
        // The empty string and the space leave a single space between the description and the
        // time. A null description prints as "null".
        holder.description.setText(item.getDescription() + "" + " " + time);
        // Only the three known statuses change the label. An empty, null or unknown status leaves
        // connectText with the text and colour it already had, whether from the layout or from an
        // earlier row in a reused view.
        if (item.getStatus() != null && !item.getStatus().isEmpty()) {
            if (item.getStatus().equals("Pending")) {
                holder.connectText.setText("Pending");
                holder.connectText.setTextColor(Color.RED);
            } else if (item.getStatus().equals("Accepted")) {
                holder.connectText.setText("Accepted");
                holder.connectText.setTextColor(Color.parseColor("#0000FF"));
            } else if (item.getStatus().equals("Completed")) {
                holder.connectText.setText("Completed");
                holder.connectText.setTextColor(Color.GREEN);
            }
        }
        // Accepted and Completed rows only get a card click. Every other status, including null,
        // also wires the connect button to the detail action; it is cleared first, so a reused view
        // keeps no earlier row's action.
        holder.connectButton.setOnClickListener(null);
        if ("Accepted".equals(item.getStatus())) {
            holder.cardView.setOnClickListener(new AcceptedRequestClickListener(this));

        } else if ("Completed".equals(item.getStatus())) {
            holder.cardView.setOnClickListener(new CompletedRequestClickListener(this));

        } else {
            holder.cardView.setOnClickListener(new HomeItemClickListener(this, item, position));
            holder.connectButton.setOnClickListener(new DetailClickListener(this, item, position));
        }
    }

    public final long getItemId(int position) {
        // No row has a stable ID.
        return RecyclerView.NO_ID;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The list is kept by reference and read on every bind and count.
     */
    public CyberHomeListAdapter(Context context, ArrayList<CyberHomeListDetailModel> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    public static final class CyberHomeListHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView connectText;
        public TextView description;
        public CardView cardView;
        public LinearLayout connectButton;

        public CyberHomeListHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.user_title);
            connectText = itemView.findViewById(R.id.connect_text);
            description = itemView.findViewById(R.id.user_description);
            cardView = itemView.findViewById(R.id.cyberhomecrd);
            connectButton = itemView.findViewById(R.id.connectbutton);
            ProgressBar pbbar = itemView.findViewById(R.id.pb_bar);
        }
    }
}
