/*
 * Activity that shows one discussion question and its answers, and lets the signed-in user post an
 * answer. The question index comes from the launching intent and selects the child node under each
 * answer path. Answers are written with push to answersQuery and read through an
 * AnswerLoadCallback registered on answersWatchQuery, which serves the list behind the adapter.
 * fetchUserName runs on each start and each post to keep userName current. Without a connection,
 * onCreate only shows a toast.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.adapters.AnswerListAdapter;
import model.AnswerModel;
import network.NetworkUtils;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ReadAndLinkOutlines;

public class exam_Doubts<firebaseUser> extends AppCompatActivity {
    /**
     * Zero-based question index from the intent's position extra, defaulting to 0. It names the
     * database child and, plus one, gives the displayed question number.
     */
    public int position;
    public String publisherName;
    public EditText answerInput;
    public TextView postButton,questionView;
    public RecyclerView answersView;
    public ArrayList<AnswerModel> answers;
    public AnswerListAdapter adapter;
    public AnswerModel newAnswer;
    public DatabaseReference answersQuery,answersWatchQuery,userAnswersQuery;
    /**
     * Read when the activity object is created, so a user must already be signed in; getUid is
     * called on currentUser directly.
     */
    public String userId=FirebaseAuth.getInstance().currentUser.getUid();

    public String questionText;

    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
    public String userName;



    /**
     * Each call replaces the list and adapter with new empty ones and registers a new
     * AnswerLoadCallback on answersWatchQuery. Swipe-to-refresh calls it again.
     */
    public final void loadAnswers() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With reverseLayout, item 0 is drawn at the bottom and higher indexes stack above it.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        answersView.setLayoutManager(linearLayoutManager);
        answers = new ArrayList<>();
        adapter = new AnswerListAdapter(this,answers);
        answersView.setAdapter(adapter);

        answersWatchQuery.addChildEventListener(new AnswerLoadCallback(this));
    }

    /**
     * Registers a listener on the user's register node. Its callback runs on the first read and
     * again on every change, overwriting userName each time.
     */
    public final void fetchUserName(){
        DatabaseReference userRef=CommonOutlines.databaseChild("Admin", "UserRegister").child(userId);
        userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                userName=ReadAndLinkOutlines.childString(snapshot, "name");

                SharedPreferences prefereces = getSharedPreferences("register", MODE_PRIVATE);
                // The "register" preferences hold Name and EMail. The fallback below uses Name
                // only when EMail equals the account email; a null account email never matches,
                // since equals(null) is false.
                String shareName= prefereces.getString("Name","");
                String shareEMail= prefereces.getString("EMail","");
                String share_GMail= currentUser.getEmail();
                String email=currentUser.getEmail();
                    // Falls back to the locally stored name when the account has none
                    if (userName == null && shareEMail.equals(share_GMail)) {
                        userName = shareName;
                    }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exam_doubts_activity);

        // Everything below runs only with a connection. Offline, the views and queries stay null
        // and neither the post button nor refresh is wired.
        if (NetworkUtils.isInternetAvailable(getApplicationContext())) {
            answerInput= findViewById(R.id.add_Answer_et);
            postButton= findViewById(R.id.post_Answer_tv);

            questionView= findViewById(R.id.displayQues_tv);
            Intent intents = getIntent();
            position = intents.getIntExtra("position", 0);
            publisherName= intents.getStringExtra("publisherName");
            // For position 0 and a quesask of "What is X?" this shows "Q.No-1 : What is X?"; a
            // missing extra is printed as null.
            questionText= "Q.No-"+(position+1)+" : "+ intents.getStringExtra("quesask");
            questionView.setText(questionText);


            answersView = findViewById(R.id.rv_Answers);


            answersQuery = CommonOutlines.databaseChild("Discussion", "Answer_Ques")
                    .child(String.valueOf(position));

            answersWatchQuery = CommonOutlines.databaseChild("Discussion", "Answer_Ques")
                    .child(String.valueOf(position));

            userAnswersQuery=CommonOutlines.databaseChild("Discussion", "User_Answer")
                    .child(String.valueOf(position));


            // keepSynced keeps each location's data mirrored in the local cache even while no
            // listener is attached.
            answersQuery.keepSynced(true);
            answersWatchQuery.keepSynced(true);
            userAnswersQuery.keepSynced(true);

            answers = new ArrayList<>();
            adapter = new AnswerListAdapter(this,answers);
            answersView.setAdapter(adapter);




            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle("Answers");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            final SwipeRefreshLayout swipeLayout;

            swipeLayout = findViewById(R.id.swipe);

            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeLayout.setRefreshing(false);
                    int positions = position;

                    loadAnswers();

                }
            });

            postButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (answerInput.getText().toString().equals("")){
                        answerInput.setError("Enter Answer");
                        Toast.makeText(exam_Doubts.this, "Enter Answer", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        int positions = position;
                        // fetchUserName only registers a listener, so the AnswerModel below takes
                        // whatever userName an earlier callback, such as the one from onStart, has
                        // already set.
                        fetchUserName();
                        String answer="Ans: "+answerInput.getText().toString();
                        Calendar calendar = Calendar.getInstance();
                        // The pattern prints the day, the short month name in the default locale,
                        // the year, and 12-hour time with an AM/PM marker, so 15:07:09 shows as
                        // 03:07:09 PM.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");

                        String dateTime = sdf.format(calendar.getTime());
                        String positions1= String.valueOf(positions);
                        newAnswer= new AnswerModel(answer,dateTime,userName,userId);
                        // push creates a new unique, time-ordered key under the question, so
                        // answers never overwrite each other.
                        answersQuery.push().setValue(newAnswer);

                        answerInput.setText("");

                    }
                }
            });
            loadAnswers();
        } else {
            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Reloading the name on each start means answers posted later already have a name read
        // from the database.
        fetchUserName();
    }


}
