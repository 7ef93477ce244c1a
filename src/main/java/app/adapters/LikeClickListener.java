/*
 * Toggles one key's like of an answer under Discussion/Likes/<position>/<key>, choosing the action
 * from the like icon's tag, and swaps the icon image at once to match. Nothing happens unless the
 * adapter has a listener and the stored position is valid.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.R;
import android.support.v4.media.CommonOutlines;

public final class LikeClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    /**
     * Fixed when the listener is built, so the node written is that of the row as it was bound.
     */
    public final int position;
    public final AnswerAdapter.AnswerHolder holder;
    public final String key;

    public LikeClickListener(AnswerAdapter adapter, int position, AnswerAdapter.AnswerHolder holder, String key) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            if (position != RecyclerView.NO_POSITION) {
                String.valueOf(view.getTag());
                // A "like" tag takes the Boolean.TRUE branch; anything else calls removeValue(). Only the
                // image is swapped here, not the tag.
                if (holder.likeIcon.getTag().equals("like")) {
                    // The image switches to like_hover right away and does not wait for the
                    // database write to finish.
                    CommonOutlines.databaseChild("Discussion", "Likes").child(String.valueOf(position)).child(key).setValue(Boolean.TRUE);
                    holder.likeIcon.setImageResource(R.drawable.like_hover);

                } else {
                    CommonOutlines.databaseChild("Discussion", "Likes").child(String.valueOf(position)).child(key).removeValue();
                    holder.likeIcon.setImageResource(R.drawable.like);
                }
            }
        }
    }
}
