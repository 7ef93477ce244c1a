/*
 * Shows request history as cards with a formatted creation time, exam name, request id and a
 * status whose colour depends on its value. A paid section appears only once payment is complete.
 * Firestore timestamps are turned into local date-time text; if that fails, the cell falls back to
 * the timestamp's own string form. Each card's click handler gets the row's model, this adapter
 * and the fixed value 2.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseRequestDetailBinding;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.RequestHistoryModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.firebase.Timestamp;

public final class RequestHistoryAdapter extends RecyclerView.Adapter {
    public ArrayList<RequestHistoryModel> requests;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.requests.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per row and are never reused
        // across positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RequestHistoryViewHolder holder = (RequestHistoryViewHolder) viewHolder;
        RequestHistoryModel model = this.requests.get(position);

        // Any exception in this block falls back to String.valueOf. That includes the null check
        // failing when the model has no timestamp, in which case the cell shows the text "null".
        try {
            // SimpleDateFormat uses the device's default time zone and locale, so the same
            // timestamp can read differently on different devices.
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Timestamp firestoreTimeStamp = model.getTimestamp();
            Intrinsics.checkNotNull(firestoreTimeStamp);
            // seconds plus nanoseconds, converted to milliseconds
            long millis = firestoreTimeStamp.seconds * 1000;
            firestoreTimeStamp = model.getTimestamp();
            Intrinsics.checkNotNull(firestoreTimeStamp);
            // Integer division drops sub-millisecond digits: seconds = 10 and nanoseconds = 999,999,999
            // give 10,000 + 999 = 10,999.
            long totalMillis = millis + firestoreTimeStamp.nanoseconds / 1000000;
            String date = format.format(new Date(totalMillis));
            holder.binding.reqIdTimeText.setText(date);

        } catch (Exception e) {
            holder.binding.reqIdTimeText.setText(String.valueOf(model.getTimestamp()));
        }
        holder.binding.examNameText.setText(model.getExamname());
        holder.binding.reqIdText.setText(model.getReqId());

        // StringsKt.equals with ignoreCase false is a case-sensitive match that also accepts a
        // null status, which matches none of the three. Any other status leaves statusText's text
        // and colour as the layout set them.
        if (StringsKt.equals(model.getStatus(), "Pending", false)) {
            holder.binding.statusText.setText(model.getStatus());
            holder.binding.statusText.setTextColor(Color.RED);
        } else if (StringsKt.equals(model.getStatus(), "Accepted", false)) {
            holder.binding.statusText.setText(model.getStatus());
            holder.binding.statusText.setTextColor(Color.parseColor("#80669d"));
        } else if (StringsKt.equals(model.getStatus(), "Completed", false)) {
            holder.binding.statusText.setText(model.getStatus());
            holder.binding.statusText.setTextColor(Color.GREEN);
        }
        Boolean paymentComplete = model.getPaymentComplete();
        // getPaymentComplete() must be non-null: this check throws a NullPointerException, and it
        // sits outside the try above, so nothing catches it.
        Intrinsics.checkNotNull(paymentComplete);
        if (paymentComplete) {
            holder.binding.linearPaid.setVisibility(View.VISIBLE);
            String userName = model.getUserName();
            // Prefixing "" turns a null user name into the text "null" instead of passing null to
            // setText.
            holder.binding.userNameText.setText("" + userName);
            // The fee comes before the rupee sign, so 150 shows as "150₹".
            holder.binding.cyberFeeText.setText("" + model.getTotalFee() + "\u20b9");
        } else {
            holder.binding.linearPaid.setVisibility(View.GONE);
        }

        // The third argument is 2 for every row, whatever its position or status.
        holder.binding.totalReqCard.setOnClickListener(new ActionClickListener(model, this, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseRequestDetailBinding binding = (BaseRequestDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_reruest_history_list, viewGroup, false);
        return new RequestHistoryViewHolder(binding);
    }

    public RequestHistoryAdapter(ArrayList<RequestHistoryModel> requests, Context context) {
        this.requests = requests;
        this.context = context;
        new ArrayList();
        new ArrayList();
    }


    public final class RequestHistoryViewHolder extends RecyclerView.ViewHolder {
        public final BaseRequestDetailBinding binding;

        public RequestHistoryViewHolder(BaseRequestDetailBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
