/*
 * Completion handler for a token fetch that drives account registration. With a token it creates a
 * Firebase account from the email and password. When that succeeds, it requests a verification
 * mail, whose completion SaveRegistrationListener handles with the same token. It also writes a
 * class_User record under Admin/UserRegister, posts a RegistrationRequest through Volley and moves
 * to app_Login. A failed sign-up shows an error through errorToast; a failed token fetch shows the
 * exception in a toast.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;

public final class RegisterTokenListener implements OnCompleteListener<String> {

    /**
     * The registration activity supplies auth, the form fields and the progress and error views,
     * and receives the built user and pendingValue.
     */
    public final app_Register registerActivity;
    public final String email;
    public final String password;

    public RegisterTokenListener(app_Register register, String email, String password){
        registerActivity=register;
        this.email=email;
        this.password=password;
    }

    @Override
    public final void onComplete(final Task<String> task) {
        if (task.isSuccessful()){
            // Kept final so the nested sign-up listener can capture it and hand it to
            // SaveRegistrationListener and RegistrationRequest.
            final String token=task.getResult();
            if(task.isSuccessful()) {
                // Runs asynchronously; everything in the inner onComplete happens only after
                // Firebase answers the sign-up.
                registerActivity.auth.createUserWithEmailAndPassword(email,password).addOnCompleteListener(new OnCompleteListener<Object>() {
                    @Override
                    public final void onComplete(Task<Object> signUpTask) {
                        if(signUpTask.isSuccessful()) {
                            // send the verification mail, then store the registration
                            FirebaseUser user = registerActivity.auth.currentUser;
                            // If no current user is set, the verification mail and
                            // SaveRegistrationListener are skipped, while the steps below still
                            // run.
                            if (user != null) {
                                user.sendEmailVerification().addOnCompleteListener(new SaveRegistrationListener(registerActivity, token));
                            }
                            // Refreshes registerActivity.dateTime, which goes into the class_User
                            // record below.
                            registerActivity.updateDateTime();
                            String userId = registerActivity.auth.getUid();
                            DatabaseReference userRegisterRef = CommonOutlines.databaseChild("Admin", "UserRegister");
                            // Search key: each run of whitespace becomes one underscore, then
                            // lowercase, e.g. "Form  User" gives "form_user"; it is also stored in
                            // pendingValue.
                            String search = registerActivity.pendingValue = registerActivity.fullName.replaceAll("\\s+", "_").toLowerCase();
                            registerActivity.user = new class_User(registerActivity.dateTime, registerActivity.fullName,
                                    registerActivity.mobile, registerActivity.email, token, userId, "default", "offline", search);
                            // Keyed by the Firebase uid, so a second write for the same uid
                            // replaces the earlier record.
                            userRegisterRef.child(userId).setValue(registerActivity.user);
                            Request request = new RegistrationRequest(registerActivity, new StringResponseListener(),
                                    new ErrorListener(), token);
                            // The first argument is the timeout in milliseconds, 50 seconds here.
                            request.retryPolicy = new DefaultRetryPolicy(50000, 0);
                            Volley.newRequestQueue(registerActivity).add(request);
                            // Login opens right after queuing; the Volley request and the
                            // verification mail complete in the background.
                            registerActivity.startActivity(new Intent(registerActivity, app_Login.class));
                            Toast.makeText(registerActivity, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();
                            // finish removes the registration screen so back from app_Login does
                            // not return to it.
                            registerActivity.finish();
                        }
                        else{
                            // Every sign-up failure takes this branch and shows this one message,
                            // after the progress bar is hidden.
                            registerActivity.progressBar.setVisibility(View.GONE);
                            registerActivity.errorText.setText("Email-ID Already Registered,Please Login");
                            // errorToast displays errorText as its view, so the text is set before
                            // the view is attached and shown.
                            registerActivity.errorToast.setView(registerActivity.errorText);
                            registerActivity.errorToast.show();} }
                });
            }
        }
        else{
            // Reached only when the token fetch fails; no account is created in that case.
            Toast.makeText(registerActivity, "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
