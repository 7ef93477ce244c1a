/*
 * Lists user records as notification rows showing the email and date-time, and reports row taps to
 * an optional OnItemClickListener with the row position and the displayed email. The click handler
 * is attached once per holder, in its constructor, and reads the adapter's listener field at tap
 * time. A listener assigned after the rows exist therefore still receives clicks. A null email or
 * date hides the matching view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;

import java.util.List;

public final class NotifyListAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by the caller after construction; while it is null, taps are ignored.
     */
    public OnItemClickListener itemClickListener;
    public Context context;
    public List<class_UserData> notifications;

    public final class NotifyViewHolder extends RecyclerView.ViewHolder {

        public TextView emailText;
        public TextView dateText;

        /**
         * Gives the click handler the enclosing adapter, whose listener field it reads on every
         * tap.
         */
        public final NotifyListAdapter getOuter() {
            return NotifyListAdapter.this;
        }

        public NotifyViewHolder(View itemView) {

            super(itemView);
            this.emailText = itemView.findViewById(R.id.texttitle);
            this.dateText = itemView.findViewById(R.id.textdesc);
            LinearLayout parent = itemView.findViewById(R.id.ll1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (NotifyViewHolder.this.getOuter().itemClickListener != null) {
                        // The position is read at tap time rather than captured at bind, so it
                        // stays correct after rows above it are inserted or removed.
                        int pos = NotifyViewHolder.this.getAdapterPosition();
                        // The title passed on is the text currently shown in the email view, not a
                        // value read from the list.
                        String textTitle = NotifyViewHolder.this.emailText.getText().toString();
                        NotifyViewHolder.this.dateText.getText().toString();
                        // NO_POSITION means the row was removed or not yet laid out, so the click
                        // is dropped.
                        if (pos != RecyclerView.NO_POSITION) {
                            NotifyListAdapter.this.itemClickListener.onItemClick(pos, textTitle);
                        }
                    }
                }
            });
        }
    }

    public NotifyListAdapter(Context context, List<class_UserData> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the context given at construction; attachToRoot is false because RecyclerView adds
        // the row itself.
        View rootview = LayoutInflater.from(context).inflate(R.layout.list_item_notify, parent, false);
        return new NotifyViewHolder(rootview);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotifyViewHolder notifyViewHolder = (NotifyViewHolder) holder;
        class_UserData model = this.notifications.get(position);
        String email = model.getEmail();
        String dateTime = model.getDateTime();
        model.getName();
        model.getMobile();
        model.getUserId();
        model.getPassword();

        // A null email or date hides its view rather than showing empty text; a present one shows
        // it again on a reused holder.
        if (!(email == null)) {
            notifyViewHolder.emailText.setText(email);
            notifyViewHolder.emailText.setVisibility(View.VISIBLE);
        } else {
            notifyViewHolder.emailText.setVisibility(View.GONE);
        }

        TextView dateView = notifyViewHolder.dateText;
        if (!(dateTime == null)) {
            dateView.setText(dateTime);
            dateView.setVisibility(View.VISIBLE);
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position and the email text displayed in the tapped row.
         */
        void onItemClick(int position, String email);
    }
}
