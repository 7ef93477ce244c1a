/*
 * Shows requests as cards with the formatted Firestore time, exam name, request id, cyber count,
 * cyber name and total fee. Payment state decides which of two sections is visible. Once paid, the
 * accepted section appears, with text and colour chosen by status; before that, the pending
 * section appears instead. Each card's click handler gets the row's model, this adapter and the
 * value 2. Since the view type equals the position, each holder is reused only for its own row.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequestCardBinding;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.TotalRequestModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import totalrequest.TotalRequestListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.firebase.Timestamp;

public final class TotalRequestAdapter extends RecyclerView.Adapter {
    public ArrayList<TotalRequestModel> requests;
    public TotalRequestListener listener;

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
        TotalRequestViewHolder holder = (TotalRequestViewHolder) viewHolder;
        TotalRequestModel model = requests.get(position);
        // Any exception here falls back to String.valueOf of the timestamp. That includes the null
        // check below failing for a model without a timestamp, in which case the cell shows
        // "null".
        try {
            // The pattern uses a 24-hour clock and the device's default time zone and locale.
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Timestamp firestoreTimeStamp = model.getTimestamp();
            Intrinsics.checkNotNull(firestoreTimeStamp);
            // seconds plus nanoseconds, converted to milliseconds
            long millis = firestoreTimeStamp.seconds * 1000;
            firestoreTimeStamp = model.getTimestamp();
            Intrinsics.checkNotNull(firestoreTimeStamp);
            // Integer division drops sub-millisecond digits: seconds = 7 and nanoseconds = 500,000,000
            // give 7,000 + 500 = 7,500.
            long totalMillis = millis + firestoreTimeStamp.nanoseconds / 1000000;
            String date = format.format(new Date(totalMillis));
            holder.binding.reqIdTimeTxt.setText("" + date);
        } catch (Exception e) {
            holder.binding.reqIdTimeTxt.setText(String.valueOf(model.getTimestamp()));
        }

        // Prefixing "" shows a null exam name, and below a null cyber name, as the text "null".
        holder.binding.examNameTxt.setText("" + model.getExamname());
        holder.binding.reqIdTxt.setText(model.getReqId());
        holder.binding.countTxt.setText(model.getCyberCount());
        holder.binding.cyberName.setText("" + model.getCyberName());
        // The fee comes before the rupee sign, so 300 shows as "300₹".
        holder.binding.cyberFee.setText("" + model.getTotalFee() + "₹");

        // Paid rows show the accepted section and hide the pending one, and unpaid rows do the
        // reverse, so exactly one of the two is visible. This line is outside the try, so a
        // failure here is not caught.
        if (model.getPaymentComplete()) {
            holder.binding.linearAcceptedReq.setVisibility(View.VISIBLE);
            holder.binding.linearPendingReq.setVisibility(View.GONE);
            // Only Accepted and Completed (case-sensitive) change acceptedText. Accepted shows the
            // fixed label "Cyber Accepted", while Completed shows the status itself. A paid row
            // with any other status keeps the text and colour set by the layout.
            if (StringsKt.equals(model.getStatus(), "Accepted", false)) {
                holder.binding.acceptedText.setText("Cyber Accepted");
                holder.binding.acceptedText.setTextColor(Color.parseColor("#80669d"));
            } else if (StringsKt.equals(model.getStatus(), "Completed", false)) {
                holder.binding.acceptedText.setText(model.getStatus());
                holder.binding.acceptedText.setTextColor(Color.GREEN);
            }
        } else {
            holder.binding.linearAcceptedReq.setVisibility(View.GONE);
            holder.binding.linearPendingReq.setVisibility(View.VISIBLE);
        }

        // The third argument is 2 for every row, whatever its position or payment state.
        holder.binding.totalReqCrd.setOnClickListener(new SwitchClickListener(model, this, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RequestCardBinding binding = (RequestCardBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_total_req_list, viewGroup, false);
        return new TotalRequestViewHolder(binding);
    }

    public TotalRequestAdapter(ArrayList<TotalRequestModel> requests, Context context, TotalRequestListener listener) {
        this.requests = requests;
        this.listener = listener;
        new ArrayList();
        new ArrayList();
    }


    public final class TotalRequestViewHolder extends RecyclerView.ViewHolder {
        public final RequestCardBinding binding;

        public TotalRequestViewHolder(RequestCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
