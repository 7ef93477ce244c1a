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

/**
 * Exam doubts forum: lists the asked questions (a row's answers open exam_Doubts) and asks new ones
 * through ExamQuestionSubmitListener. The field names are the ones its listeners use: shareText is
 * the exam name, appLink the question, selectedQuestion the user's name, pendingQuestion the mobile.
 */
public class landing_ExamDoubts extends f.h_2 {
    public TextView nameView;
    public String searchText, shareText, appLink, selectedQuestion, pendingQuestion;
    public String timeStamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
    public AnswerModel latestQuestion, selectedDoubt;
    /** Discussion/Questions feeds the list; Discussion/User_Question/<uid> keeps the user's own. */
    public q7.g_2 questionAddedRefCopy, userQuestionRef;
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public x6.k_2 currentUser = auth.f;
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
        userId = currentUser.g0();
        userEmail = currentUser.b0();
        nameView = findViewById(R.id.tv_UserName);
        q7.g_2 root = q7.i.b().c();
        root.o("Admin").o("UserRegister").o(userId).c(new ExamDoubtsNameListener(this));
        questionAddedRefCopy = root.o("Discussion").o("Questions");
        userQuestionRef = root.o("Discussion").o("User_Question").o(userId);

        RecyclerView list = findViewById(R.id.rv_Questions);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnswerAdapter(this, questions);
        adapter.listener = this;
        list.setAdapter(adapter);
        questionAddedRefCopy.a(new q7.a_2() {
            @Override
            public void h(q7.b_2 snapshot, String previousKey) {
                questions.add(snapshot.f(AnswerModel.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void m(q7.b_2 snapshot, String previousKey) {
            }

            @Override
            public void o(q7.b_2 snapshot) {
            }

            @Override
            public void p(q7.b_2 snapshot) {
            }

            @Override
            public void d(q7.c_2 error) {
            }
        });

        findViewById(R.id.btn_AskQuestion).setOnClickListener(v -> askQuestion());
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav_view);
        bottomNav.setOnNavigationItemSelectedListener(new ExamDoubtsNavigationListener(this));
    }

    /** The ask dialog: exam name and question go to ExamQuestionSubmitListener. */
    public final void askQuestion() {
        AlertDialog dialog = new AlertDialog.Builder(this).a();
        dialog.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_askquestion, null);
        EditText exam = view.findViewById(R.id.edt_ExamName);
        EditText question = view.findViewById(R.id.edt_Question);
        view.findViewById(R.id.buttonSubmit).setOnClickListener(new ExamQuestionSubmitListener(this, exam, question, dialog));
        view.findViewById(R.id.buttonCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.f(view);
        dialog.show();
    }

    /** Shows the text, then shares the referral link through ExamDoubtsShareResultListener. */
    public void shareQuestion(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        FormRequest.referLink(this, "refer_ExamDoubts").addOnCompleteListener(this, new ExamDoubtsShareResultListener(this));
    }
}
