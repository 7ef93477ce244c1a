/*
 * Fills a RecyclerView with answers, one list_d_answer row per AnswerModel, showing the answer
 * text and a line naming who answered and when. The adapter keeps the caller's list by reference,
 * so the caller must notify the adapter after changing that list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import model.AnswerModel;
import in.milador.fillformonline.R;

import java.util.List;

public final class AnswerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AnswerModel> answers;

    public AnswerListAdapter(Context context, List<AnswerModel> answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public final int getItemCount() {
        // The row count is the current size of the list shared with the caller.
        return this.answers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View rootview = LayoutInflater.from(this.context).inflate(R.layout.list_d_answer, parent, false);
        return new AnswerViewHolder(rootview);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
        FirebaseAuth.getInstance().currentUser.getUid();
        AnswerModel answerModel = this.answers.get(position);
        String userAnswer = answerModel.userAnswer;
        String userName = answerModel.userName;
        String userResolveDate = answerModel.userResolveDate;
        // A null answer hides the text view instead of showing empty text; a recycled view hidden
        // that way is shown again for an answer with text.
        if (!(userAnswer == null)) {
            answerViewHolder.answerText.setText(userAnswer);
            answerViewHolder.answerText.setVisibility(View.VISIBLE);
        } else {
            // Gone rather than invisible, so the hidden view also takes no space.
            answerViewHolder.answerText.setVisibility(View.GONE);
        }
        TextView userNameView = answerViewHolder.userName;
        if (!(userName == null)) {
            // Example: name X with date D gives "X Answered on: D"; only the name is checked, so a
            // null date appears as the word null.
            userNameView.setText(userName + " Answered on: " + userResolveDate);
            userNameView.setVisibility(View.VISIBLE);
        } else {
            userNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the two text views, found once per inflated row, so binding does not search the view
     * tree again.
     */
    public final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView userName;
        public TextView answerText;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            this.userName = itemView.findViewById(R.id.userName_tv);
            this.answerText = itemView.findViewById(R.id.userAnswer_tv);
        }
    }
}
