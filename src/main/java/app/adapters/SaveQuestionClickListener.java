/*
 * Saves or unsaves a question for one key when its save icon is tapped. Because the icon is not
 * changed here, the tag read on each tap is whatever state was last set on it, and the node
 * written is fixed by the position given at construction.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.support.v4.media.CommonOutlines;

/**
 * Acts on Discussion / SavedQuestions / position / key. A "save" tag on the icon passes
 * Boolean.TRUE; any other tag calls removeValue(). The icon is not changed here.
 */
public final class SaveQuestionClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    /**
     * The position is set when the listener is built, so a later move of the row does not change
     * which node is written.
     */
    public final int position;
    public final AnswerAdapter.AnswerHolder holder;
    public final String key;

    public SaveQuestionClickListener(AnswerAdapter adapter, int position, AnswerAdapter.AnswerHolder holder, String key) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // Both checks must pass: with no adapter listener, or with NO_POSITION, the tap writes
        // nothing.
        if (adapter.listener != null) {
            if (position != RecyclerView.NO_POSITION) {
                String.valueOf(view.getTag());
                if (holder.saveIcon.getTag().equals("save"))
                    CommonOutlines.databaseChild("Discussion", "SavedQuestions").child(String.valueOf(position)).child(key).setValue(Boolean.TRUE);
                else
                    CommonOutlines.databaseChild("Discussion", "SavedQuestions").child(String.valueOf(position)).child(key).removeValue();
            }
        }

    }
}
