/*
 * Validates and submits a question from the exam-doubts dialog. onClick copies the name view and
 * the two fields into activity fields: shareText holds the exam name and appLink the question. If
 * input is missing, it shows a toast and sets an error on the right field. With both fields
 * filled, it builds AnswerModel records and pushes them under two database references. It then
 * queues a Volley POST, writes a notification record under the user's id and dismisses the dialog.
 * None of these writes is awaited before the success toast.
 */
package app.landing.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_ExamDoubts;

import java.util.HashMap;
import java.util.Map;

import model.AnswerModel;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.FirebaseDatabase;

public final class ExamQuestionSubmitListener implements android.view.View.OnClickListener {
    public final landing_ExamDoubts doubtsActivity;
    public final EditText examNameField;
    public final EditText questionField;
    public final AlertDialog dialog;

    public ExamQuestionSubmitListener(landing_ExamDoubts doubtsActivity, EditText examNameField, EditText questionField, AlertDialog dialog) {
        this.doubtsActivity = doubtsActivity;
        this.examNameField = examNameField;
        this.questionField = questionField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The name that ExamDoubtsNameListener put in nameView becomes searchText, which is stored
        // in the model and sent as the Name parameter.
        doubtsActivity.searchText = doubtsActivity.nameView.getText().toString();
        doubtsActivity.shareText = examNameField.getText().toString();
        doubtsActivity.appLink = questionField.getText().toString();
        String errorText;
        TextView errorField;
        // The checks run in this order: both empty, then exam name empty, then question empty. A
        // field holding only spaces is not empty and passes. For example, a filled exam name with
        // a blank question passes the first two checks and reaches the question error below.
        if (doubtsActivity.shareText.isEmpty() && doubtsActivity.appLink.isEmpty()) {
            Toast.makeText(doubtsActivity, "Please Fill All Details", Toast.LENGTH_LONG).show();
            errorText = "Please Fill";
            examNameField.setError("Please Fill");
            // With both fields empty, the exam field gets its error here and the question field
            // gets the same text from the shared setError at the end.
            errorField = questionField;
        } else if (doubtsActivity.shareText.isEmpty()) {
            Toast.makeText(doubtsActivity, "Please Enter Exam Name", Toast.LENGTH_LONG).show();
            errorField = examNameField;
            errorText = "Exam Name?";
        } else {
            if (!doubtsActivity.appLink.isEmpty()) {
                // Joins exam name and question with an underscore; for example, exam "SSC" and
                // question "Syllabus?" give "SSC_Syllabus?".
                String questionKey = doubtsActivity.shareText + "_" + doubtsActivity.appLink;
                String examName = doubtsActivity.shareText;
                String question = doubtsActivity.appLink;
                String timeStamp = doubtsActivity.timeStamp;
                String name = doubtsActivity.searchText;
                String userId = doubtsActivity.userId;
                // Two separate AnswerModel instances with equal values, one for each reference
                // written below.
                doubtsActivity.latestQuestion = new AnswerModel(examName, question, timeStamp, name, userId, questionKey);
                doubtsActivity.selectedDoubt = new AnswerModel(examName, question, timeStamp, name, userId, questionKey);
                // Store the question under both database references
                doubtsActivity.questionAddedRefCopy.push().setValue(doubtsActivity.latestQuestion);
                doubtsActivity.userQuestionRef.push().setValue(doubtsActivity.selectedDoubt);
                // Post the question through Volley
                Request request = new StringRequest(1,
                        "",
                        new SubmitResponseListener(), new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(ExamQuestionSubmitListener.this.doubtsActivity, "Error" + volleyError, Toast.LENGTH_SHORT).show();
                    }
                }) {
                    // Volley calls this when it builds the body, after onClick has returned. The
                    // field texts are therefore read again here, and shareText and appLink are
                    // overwritten with what the fields hold at send time.
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        ExamQuestionSubmitListener.this.doubtsActivity.auth.getUid();
                        hashMap.put("action", "addItem");
                        SharedPreferences sharedPreferences = ExamQuestionSubmitListener.this.doubtsActivity.getSharedPreferences("register", Context.MODE_PRIVATE);
                        // The mobile number comes from the "register" preferences and is kept in
                        // pendingQuestion before being sent as Mobile.
                        ExamQuestionSubmitListener.this.doubtsActivity.pendingQuestion = sharedPreferences.getString("Mobile", "");
                        ExamQuestionSubmitListener.this.doubtsActivity.shareText = ExamQuestionSubmitListener.this.examNameField.getText().toString();
                        ExamQuestionSubmitListener.this.doubtsActivity.appLink = ExamQuestionSubmitListener.this.questionField.getText().toString();
                        hashMap.put("fExam", ExamQuestionSubmitListener.this.doubtsActivity.shareText);
                        hashMap.put("fQues", ExamQuestionSubmitListener.this.doubtsActivity.appLink);
                        hashMap.put("Name", ExamQuestionSubmitListener.this.doubtsActivity.searchText);
                        hashMap.put("Mobile", ExamQuestionSubmitListener.this.doubtsActivity.pendingQuestion);
                        hashMap.put("EmailId", ExamQuestionSubmitListener.this.doubtsActivity.userEmail);
                        hashMap.put("UserID", ExamQuestionSubmitListener.this.doubtsActivity.userId);
                        hashMap.put("Category", "Question");
                        return hashMap;
                    }
                };
                // Sets a 50000 ms (50 s) timeout, with 0 as the retry count, so a slow server is
                // waited on once.
                request.retryPolicy = new DefaultRetryPolicy(50000, 0);
                // Adding the request to a queue is what sends it; nothing goes over the network
                // before this line.
                Volley.newRequestQueue(doubtsActivity).add(request);
                // Notify all users about the new question
                HashMap<String, String> notification = new HashMap<>();
                // The record carries the token, the exam name as title, the question as
                // Description, and a fixed heading.
                notification.put("token", "All_Notify");
                notification.put("title", doubtsActivity.shareText);
                notification.put("Description", doubtsActivity.appLink);
                notification.put("heading", "Exam Doubt");
                // The record is pushed under Notification/<userId>, and its outcome is passed to
                // SubmitCompleteListener.
                FirebaseDatabase.getInstance().getReference().child("Notification").child(doubtsActivity.userId).push().setValue(notification).addOnCompleteListener(new SubmitCompleteListener());
                // Shown as soon as the writes and the request are started; none of their results
                // is waited for.
                Toast.makeText(doubtsActivity, "Question has been Submitted Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                return;
            }
            // Reached only when the exam name is filled and the question is empty.
            Toast.makeText(doubtsActivity, "Please Enter Questions", Toast.LENGTH_LONG).show();
            errorField = questionField;
            errorText = "Ask Question";
        }
        // Each validation branch sets both errorField and errorText, so this one call marks
        // whichever field needs input.
        errorField.setError(errorText);
    }
}
