/*
 * Fills cards from a list of HomeRequestListModel, each showing the request id, cyber name and
 * exam name, with a join and a cancel button. The join handler gets this adapter and the row's
 * model. The cancel handler gets this adapter and the row's position; CancelClickListener removes
 * that entry from models and rebinds every row. Since models holds the list passed in, that
 * removal also changes the caller's list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.HomeRequestListModel;

import java.util.List;

public final class HomeRequestAdapter extends RecyclerView.Adapter {
    public List<HomeRequestListModel> models;

    public Context context;

    @Override
    public final int getItemCount() {
        return this.models.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeRequestAdapter.HomeRequestViewHolder holder = (HomeRequestAdapter.HomeRequestViewHolder) viewHolder;
        HomeRequestListModel model = this.models.get(position);

        holder.requestText.setText(model.getRequestId());
        // Both names must be non-null, because toString() is called on them before they are shown.
        holder.cyberNameText.setText(model.getCybername().toString());
        holder.examNameText.setText(model.getExamname().toString());
        holder.joinButton.setOnClickListener(new JoinClickListener(this, model));
        // The position is captured at bind time. It stays correct after a cancel only because
        // CancelClickListener rebinds all rows, which gives each remaining button its new
        // position.
        holder.cancelButton.setOnClickListener(new app.adapters.CancelClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflatedView = inflater.inflate(R.layout.item_home_request_list, parent, false);
        return new HomeRequestAdapter.HomeRequestViewHolder(inflatedView);
    }

    public HomeRequestAdapter(List<HomeRequestListModel> models, Context context) {
        super();
        this.models = models;
        this.context = context;
    }

    public final class HomeRequestViewHolder extends RecyclerView.ViewHolder {
        public TextView requestText;
        public TextView cyberNameText;
        public TextView examNameText;
        public CardView joinButton;
        public CardView cancelButton;


        public HomeRequestViewHolder(View itemView) {
            super(itemView);
            this.requestText = itemView.findViewById(R.id.reqText);
            this.cyberNameText = itemView.findViewById(R.id.cyber_name_text);
            this.examNameText = itemView.findViewById(R.id.exam_name_text);
            this.joinButton = itemView.findViewById(R.id.join_btn);
            this.cancelButton = itemView.findViewById(R.id.cancle_btn);
        }
    }
}
