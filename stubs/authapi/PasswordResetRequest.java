// Stand-in for the auth api client's out-of-band code request (bundled code only): the email, and where the link in
// it continues (null: nowhere).
package authapi;

public class PasswordResetRequest {
    public final String email;
    public final String continueUrl;

    public PasswordResetRequest(String email, String continueUrl) {
        this.email = email;
        this.continueUrl = continueUrl;
    }

    public PasswordResetRequest(String email) {
        this(email, null);
    }
}
