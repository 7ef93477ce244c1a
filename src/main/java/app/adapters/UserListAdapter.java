/*
 * Shows a list of users, one user_item row each, and sets only the username text when binding a
 * row. The holder also looks up online and offline icons and a last-message view, which binding
 * leaves in whatever state the layout gives them.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.UserData;
import in.milador.fillformonline.R;

import java.util.List;
import java.util.Objects;

public final class UserListAdapter extends RecyclerView.Adapter {
    public List<UserData> items;
    public Context context;

    public UserListAdapter(Context context, List<UserData> items, boolean isUserSearched) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The row count is the current size of the list given at construction.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.user_item, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        UserData user = this.items.get(position);
        TextView textView = userViewHolder.username;
        // A null entry in the list fails here with NullPointerException before any view changes.
        Objects.requireNonNull(user);
        textView.setText(user.getUsername());
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView username;
        public ImageView imgOn;
        public ImageView imgOff;
        public TextView lastMsg;

        /**
         * All views are looked up once per holder; binding only touches username.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            this.username = itemView.findViewById(R.id.username);
            ImageView profileImage = itemView.findViewById(R.id.profile_image);
            this.imgOn = itemView.findViewById(R.id.img_on);
            this.imgOff = itemView.findViewById(R.id.img_off);
            this.lastMsg = itemView.findViewById(R.id.last_msg);
        }
    }
}
