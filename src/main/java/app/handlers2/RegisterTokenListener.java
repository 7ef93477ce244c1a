package app.handlers2;

import android.content.Intent;
import android.widget.Toast;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.app_Register;

public final class RegisterTokenListener implements q4.d_2<String> {

    public final app_Register registerActivity;
    public final String token;
    public final String password;

    public RegisterTokenListener(app_Register register, String token, String password){
        registerActivity=register;
        this.token=token;
        this.password=password;
    }

    @Override
    public final void a(final q4.i<String> task) {
        if (task.t()){
            final String result=task.p();
            if(task.t()) {
                registerActivity.auth.d(token,password).e(new q4.d_2<Object>() {
                    @Override
                    public final void a(q4.i<Object> signUpTask) {
                        if(signUpTask.t()) {
                            // send the verification mail, then store the registration
                            x6.k_2 user = registerActivity.auth.f;
                            if (user != null) {
                                user.j0().e(new SaveRegistrationListener(registerActivity, result));
                            }
                            registerActivity.updateDateTime();
                            String userId = registerActivity.auth.a();
                            q7.g_2 userRegisterRef = android.support.v4.media.a_2.l("Admin", "UserRegister");
                            String search = registerActivity.pendingValue = registerActivity.fullName.replaceAll("\\s+", "_").toLowerCase();
                            registerActivity.user = new class_User(registerActivity.dateTime, registerActivity.fullName,
                                    registerActivity.mobile, registerActivity.email, result, userId, "default", "offline", search);
                            userRegisterRef.o(userId).s(registerActivity.user);
                            o1.n_2 request = new RegistrationRequest(registerActivity, new StringResponseListener2(),
                                    new EmptyErrorListener(), result);
                            request.B = new o1.f_2(50000, 0);
                            p1.k_2.a(registerActivity).a(request);
                            registerActivity.startActivity(new Intent(registerActivity, app_Login.class));
                            Toast.makeText(registerActivity, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();
                            registerActivity.finish();
                        }
                        else{
                            registerActivity.progressBar.setVisibility(8);
                            registerActivity.errorText.setText("Email-ID Already Registered,Please Login");
                            registerActivity.errorToast.setView(registerActivity.errorText);
                            registerActivity.errorToast.show();} }
                });
            }
        }
        else{
            Toast.makeText(registerActivity, "Token Failed" + task.o().toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
