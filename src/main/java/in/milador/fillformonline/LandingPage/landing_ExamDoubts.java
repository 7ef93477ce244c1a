/*
 * After the sign-in guard, the screen loads the user's name once from Admin/UserRegister. It keeps
 * a child listener on Discussion/Questions that appends each question to the questions list shown
 * by AnswerAdapter. The listeners in app.landing.listeners receive the activity itself and work
 * through its public fields, so those fields are state shared with them. A new question goes
 * through an ask dialog whose submit listener gets both inputs and the dialog. Sharing shows a
 * toast, then asks FormRequest.referLink for a short link.
 */
package in.milador.fillformonline.LandingPage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import app.adapters.AnswerAdapter;
import app.landing.listeners.ExamDoubtsNameListener;
import app.landing.listeners.ExamDoubtsNavigationListener;
import app.landing.listeners.ExamDoubtsShareResultListener;
import app.landing.listeners.ExamQuestionSubmitListener;

import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import model.AnswerModel;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Exam doubts forum: lists the asked questions (a row's answers open exam_Doubts) and asks new ones
 * through ExamQuestionSubmitListener. The field names are the ones its listeners use: shareText is
 * the exam name, appLink the question, selectedQuestion the user's name, pendingQuestion the mobile.
 */
public class landing_ExamDoubts extends AppCompatActivity {
    public TextView nameView;
    public String searchText, shareText, appLink, selectedQuestion, pendingQuestion;
    /**
     * Captured once when the activity object is created, not per question, in day-month-year form
     * with 12-hour time.
     */
    public String timeStamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
    public AnswerModel latestQuestion, selectedDoubt;
    /** Discussion/Questions feeds the list; Discussion/User_Question/<uid> keeps the user's own. */
    public DatabaseReference questionAddedRefCopy, userQuestionRef;
    /**
     * Both this and currentUser are read at construction; currentUser is only dereferenced after
     * signedOut has confirmed a user.
     */
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public FirebaseUser currentUser = auth.currentUser;
    public String userId, userEmail;
    public ArrayList<AnswerModel> questions = new ArrayList<>();
    public AnswerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_examdoubts_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Exam Doubts");
        // Reached only with a signed-in user, so currentUser is set here.
        userId = currentUser.getUid();
        userEmail = currentUser.getEmail();
        nameView = findViewById(R.id.tv_UserName);
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // A single read, not a live listener, so a later name change is not shown while the screen
        // is open.
        root.child("Admin").child("UserRegister").child(userId).addListenerForSingleValueEvent(new ExamDoubtsNameListener(this));
        questionAddedRefCopy = root.child("Discussion").child("Questions");
        // The user's own branch under User_Question, keyed by uid.
        userQuestionRef = root.child("Discussion").child("User_Question").child(userId);

        RecyclerView list = findViewById(R.id.rv_Questions);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the questions list, so rows appear by appending to that list and
        // calling notifyDataSetChanged.
        adapter = new AnswerAdapter(this, questions);
        // The activity is set as the adapter's listener, so a row can call back into this screen.
        adapter.listener = this;
        list.setAdapter(adapter);
        // The database calls onChildAdded once for each existing child and again for each new one.
        // The list therefore fills in key order and then grows.
        questionAddedRefCopy.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousKey) {
                // Appends at the end, in the order the callbacks arrive.
                questions.add(snapshot.getValue(AnswerModel.class));
                // Rebinds every row on each addition, so the initial load triggers one full rebind
                // per existing question.
                adapter.notifyDataSetChanged();
            }

            // Changes, removals, moves and cancellation do nothing, so the list only grows while
            // the screen is open.
            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousKey) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });

        findViewById(R.id.btn_AskQuestion).setOnClickListener(v -> askQuestion());
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav_view);
        // Bottom navigation goes to ExamDoubtsNavigationListener, which receives this activity.
        bottomNav.setOnNavigationItemSelectedListener(new ExamDoubtsNavigationListener(this));
    }

    /** The ask dialog: exam name and question go to ExamQuestionSubmitListener. */
    public final void askQuestion() {
        // Each call builds a fresh dialog and view, so nothing from an earlier question carries
        // over.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Outside taps do not dismiss it; Cancel does.
        dialog.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_askquestion, null);
        EditText exam = view.findViewById(R.id.edt_ExamName);
        EditText question = view.findViewById(R.id.edt_Question);
        // The EditTexts are passed in rather than their text, so the listener reads what was typed
        // at submit time.
        view.findViewById(R.id.buttonSubmit).setOnClickListener(new ExamQuestionSubmitListener(this, exam, question, dialog));
        view.findViewById(R.id.buttonCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setView(view);
        dialog.show();
    }

    /** Shows the text, then shares the referral link through ExamDoubtsShareResultListener. */
    public void shareQuestion(String text) {
        // The toast appears before the link task starts.
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        // Passing this activity scopes the completion listener to it, so the library drops the
        // callback once the activity stops.
        FormRequest.referLink(this, "refer_ExamDoubts").addOnCompleteListener(this, new ExamDoubtsShareResultListener(this));
    }
}
