/*
 * Shows a list of AcceptedByObjectModel rows as cards with a name, a rupee fee and a check mark,
 * which only the row at selectedPosition shows. Each card's click handler is built from the row's
 * model, this adapter and the row's position. Code that reacts to a click can therefore reach the
 * adapter's public items, listener and selectedPosition. Because the view type equals the
 * position, RecyclerView pools holders separately for each position.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseCyberFeeCardBinding;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.ArrayList;

import acceptedby.AcceptedByListener;

public final class AcceptedByObjectAdapter extends RecyclerView.Adapter {
    public ArrayList<AcceptedByObjectModel> items;
    public AcceptedByListener listener;
    /**
     * Only the constructor sets this here. After changing it, rows must be rebound (for example
     * with notifyDataSetChanged) before the check mark moves to the new row.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one row is reused only for that
        // same row. onCreateViewHolder therefore runs for each distinct position shown.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AcceptedByObjectViewHolder holder = (AcceptedByObjectViewHolder) viewHolder;
        AcceptedByObjectModel model = items.get(position);
        holder.binding.parentCard.setOnClickListener(new DispatchClickListener(model, this, position));

        // only the selected item shows the check mark
        if (selectedPosition == position) {
            holder.binding.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkImage.setVisibility(View.GONE);
        }

        holder.binding.cyberNameText.setText(model.getCyberName());
        // The fee is appended after the rupee sign as is, so a fee of 250 shows as ₹250.
        holder.binding.totalFeeText.setText("₹" + model.getCyberFee());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseCyberFeeCardBinding binding = (BaseCyberFeeCardBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.item_total_req_detail_list, viewGroup, false);
        return new AcceptedByObjectViewHolder(binding);
    }

    public AcceptedByObjectAdapter(ArrayList<AcceptedByObjectModel> items, Context context, AcceptedByListener listener) {
        super();
        this.items = items;
        this.listener = listener;
        // NO_POSITION (-1) matches no position, since positions start at 0, so no row is checked
        // until selectedPosition changes.
        this.selectedPosition = RecyclerView.NO_POSITION;


        new ArrayList();
        new ArrayList();
        new ArrayList();
    }


    public final class AcceptedByObjectViewHolder extends RecyclerView.ViewHolder {
        public final BaseCyberFeeCardBinding binding;

        public AcceptedByObjectViewHolder(BaseCyberFeeCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
