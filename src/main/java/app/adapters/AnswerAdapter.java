/*
 * Binds each question row from AnswerModel and connects it to the realtime database. For the row
 * at position p, onBindViewHolder sets the texts and attaches listeners to Discussion/Likes/p,
 * Discussion/SavedQuestions/p and Discussion/Answer_Ques/p that update the holder. It then
 * installs click listeners that receive the adapter, the position, the holder and the user id. The
 * holder looks up its views once and gives the icons fixed starting tags.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.R;
import model.AnswerModel;

import java.util.List;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;

/**
 * Lists the asked questions. Each row shows the question with its asker, live like and answer
 * counts, and like and save icons for the signed-in user. Likes, saves and answers are kept under
 * Discussion by row position. Taps act only while listener is set by the host screen.
 */
public final class AnswerAdapter extends RecyclerView.Adapter {
    public Object listener;
    public Context context;
    public List<AnswerModel> questions;

    public AnswerAdapter(Context context, List<AnswerModel> questions) {
        this.context = context;
        // Stored by reference and not copied, so the host's later edits show up after a notify
        // call.
        this.questions = questions;
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_d_question, parent, false);
        return new AnswerHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnswerHolder holder = (AnswerHolder) viewHolder;
        AnswerModel item = questions.get(position);
        String uid = holder.currentUser.getUid();
        // The position as a string is the database key, so rows map to the children "0", "1", and
        // so on under each Discussion node.
        String pos = String.valueOf(position);
        // Numbering starts at one: position 0 shows "Q.No-1 : " followed by the question.
        holder.questionText.setText("Q.No-" + (position + 1) + " : " + item.question);
        holder.publisherText.setText(item.publisherName);
        // A single reference feeds two listeners, so the icon and the count both read the same
        // Discussion/Likes/<pos> data.
        DatabaseReference likes = CommonOutlines.databaseChild("Discussion", "Likes").child(pos);
        likes.addValueEventListener(new LikeIconBinding(holder));
        likes.addValueEventListener(new LikesCountBinding(holder));
        CommonOutlines.databaseChild("Discussion", "SavedQuestions").child(pos).addValueEventListener(new SaveIconBinding(holder));
        CommonOutlines.databaseChild("Discussion", "Answer_Ques").child(pos).addValueEventListener(new AnswersCountBinding(holder));
        // The click listeners get the same position and uid, which ties each tap to the child the
        // icons read from.
        holder.likeIcon.setOnClickListener(new LikeClickListener(this, position, holder, uid));
        holder.saveIcon.setOnClickListener(new SaveQuestionClickListener(this, position, holder, uid));
        holder.answersCount.setOnClickListener(new DoubtClickListener(this, position, item));
    }

    public final class AnswerHolder extends RecyclerView.ViewHolder {
        public TextView questionText, publisherText, likesCount, answersCount;
        public ImageView likeIcon, saveIcon;
        /**
         * Read when the holder is created, so a holder keeps the user who was signed in at that
         * moment.
         */
        public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;

        public AnswerHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.question_tv);
            publisherText = itemView.findViewById(R.id.publisherName_tv);
            likesCount = itemView.findViewById(R.id.likesCount_tv);
            answersCount = itemView.findViewById(R.id.answersCount_tv);
            likeIcon = itemView.findViewById(R.id.like_iv);
            saveIcon = itemView.findViewById(R.id.save_iv);
            // These are the starting tags, used until a database value arrives.
            likeIcon.setTag("like");
            saveIcon.setTag("save");
        }
    }
}
