/*
 * Login step that runs when a registration-token task finishes on the RegisterLogin screen. A
 * failed token task toasts its exception and stops. Otherwise the token is kept and the user signs
 * in with the stored email and password. On success, Admin/UserRegister/<uid> is read once from
 * the Realtime Database and the result, the uid and the token go to UserDataListener. A failed
 * sign-in hides the progress bar and shows the wrong-credentials message through the screen's
 * shared toast.
 */
package in.milador.fillformonline;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.GetValueRunnable;
import com.google.firebase.database.core.Repo;

public final class RegisterTokenListener
        implements OnCompleteListener<String>
{
	public final RegisterLogin login;

	public final String email;

	public final String password;

	public RegisterTokenListener(RegisterLogin login, String email, String password) {
		this.login = login;
		this.email = email;
		this.password = password;
	}

	@Override
	public final void onComplete(Task<String> task) {
		if (!task.isSuccessful())
		{
			Toast.makeText(this.login, "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!task.isSuccessful()) {
			return;
		}
        // Final so the nested sign-in callback can hand it to UserDataListener.
        final String registrationToken = task.getResult();
        this.login.auth
				.signInWithEmailAndPassword(this.email, this.password)
				.addOnCompleteListener(new OnCompleteListener<Object>() {
					@Override
					public final void onComplete(Task<Object> task) {
						if (task.isSuccessful()) {
							Log.e("TAGnew", "onComplete:222 " + FirebaseAuth.getInstance().getUid());
							String uid = FirebaseAuth.getInstance().getUid();
							Log.e("TAGnew", "sendUserData: " + uid);
							// Reads the user's registration record once and hands it to UserDataListener
							Query userQuery = FirebaseDatabase.getInstance().getReference().child("Admin").child("UserRegister").child(uid);
							Repo repo = userQuery.repo;
							TaskCompletionSource source = new TaskCompletionSource<>();
							// source is passed to the GetValueRunnable scheduled on the query's
							// Repo, and UserDataListener listens on source.task.
							repo.scheduleNow(new GetValueRunnable(repo, userQuery, source));
							source.task.addOnCompleteListener(new UserDataListener(login, uid, registrationToken));
						} else {
							login.progressBar.setVisibility(View.GONE);
							login.messageView.setText("\" Login Failed, Incorrect Email ID or Password \"");
							// login.toast has no view of its own, so messageView must be set as
							// its view before each show.
							login.toast.setView(login.messageView);
							login.toast.show();
						}
					}
				});
	}
}
