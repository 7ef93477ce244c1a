package in.milador.fillformonline;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

public final class RegisterTokenListener
        implements q4.d_2<String>
{
	public final RegisterLogin login;

	public final String userId;

	public final String token;

	public RegisterTokenListener(RegisterLogin login, String userId, String token) {
		this.login = login;
		this.userId = userId;
		this.token = token;
	}

	@Override
	public final void a(q4.i<String> task) {
		if (!task.t())
		{
			Toast.makeText(this.login, "Token Failed" + task.o().toString(), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!task.t()) {
			return;
		}
        final String registrationToken = task.p();
        this.login.auth
				.f(this.userId, this.token)
				.e(new q4.d_2<Object>() {
					@Override
					public final void a(q4.i<Object> task) {
						if (task.t()) {
							Log.e("TAGnew", "onComplete:222 " + FirebaseAuth.getInstance().a());
							RegisterLogin activity = RegisterTokenListener.this.login;
							String uid = FirebaseAuth.getInstance().a();
							Log.e("TAGnew", "sendUserData: " + uid);
							// Reads the user's registration record once and hands it to UserDataListener
							q7.m_2 userQuery = q7.i.b().c().o("Admin").o("UserRegister").o(uid);
							v7.p repo = userQuery.a;
							q4.j_2 source = new q4.j_2<>();
							repo.r(new v7.w_2(repo, userQuery, source));
							source.a.e(new UserDataListener(activity, uid, registrationToken));
						} else {
							RegisterTokenListener.this.login.progressBar.setVisibility(View.GONE);
							RegisterTokenListener.this.login.messageView.setText("\" Login Failed, Incorrect Email ID or Password \"");
							RegisterTokenListener.this.login.toast.setView(RegisterTokenListener.this.login.messageView);
							RegisterTokenListener.this.login.toast.show();
						}
					}
				});
	}
}
