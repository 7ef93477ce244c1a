/*
 * Shows requests as cards numbered from 1, each with the name, exam name and fee. The action card
 * of every row is styled from the single status string passed to the constructor. Because that
 * status applies to the whole list, all rows share one colour and label. Since the view type
 * equals the position, each holder is reused only for its own row.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseTimeCardBinding;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.MyRequestlistModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class MyRequestAdapter extends RecyclerView.Adapter {
    public ArrayList<MyRequestlistModel> requests;
    /**
     * Compared case-sensitively with equals, so it must not be null. A value other than Accepted
     * or Completed leaves the action card's colour and text as inflated from the layout.
     */
    public String status;

    @Override
    public final int getItemCount() {
        return requests.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyRequestViewHolder holder = (MyRequestViewHolder) viewHolder;
        MyRequestlistModel model = this.requests.get(position);
        if (this.status.equals("Accepted")) {
            holder.binding.crdCard.setCardBackgroundColor(Color.YELLOW);
            holder.binding.crdText.setText("Chat");
        } else if (this.status.equals("Completed")) {
            holder.binding.crdCard.setCardBackgroundColor(Color.GREEN);
            holder.binding.crdText.setText("Completed");
        }

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // The 1000L literal makes the product a long, so second counts near 1,700,000,000 become
        // 1,700,000,000,000 ms without int overflow.
        calendar.setTimeInMillis(model.getTime() * 1000L);
        DateFormat.format("dd-MMM-yyyy hh:mm:ss a", calendar).toString();
        StringBuilder builder = new StringBuilder();
        // Rows are numbered from 1 with no space after the dot: position 0 and name X give "1.X".
        StringBuilder prefix = builder.append(position + 1).append(".");
        String text = this.requests.get(position).getName();
        builder = prefix.append(text);
        text = builder.toString();

        holder.binding.userNameText.setText(text);
        holder.binding.examNameText.setText(requests.get(position).getExamname());

        // Here the rupee sign follows the fee, so a fee of 100 shows as "Fee : 100₹".
        holder.binding.timeText.setText("Fee : " + requests.get(position).getFee() + "\u20b9");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseTimeCardBinding binding = (BaseTimeCardBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_myrequest_list, viewGroup, false);
        return new MyRequestViewHolder(binding);
    }

    public MyRequestAdapter(ArrayList<MyRequestlistModel> requests, Context context, String status) {
        this.requests = requests;
        this.status = status;
        new ArrayList();
        new ArrayList();
    }

    public final class MyRequestViewHolder extends RecyclerView.ViewHolder {
        public final BaseTimeCardBinding binding;

        public MyRequestViewHolder(BaseTimeCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
