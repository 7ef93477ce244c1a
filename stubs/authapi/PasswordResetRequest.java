// Stand-in for the auth api client's out-of-band code request (bundled code only): the email, and where the link in
// it continues (null: nowhere). Nothing reads them.
package authapi;

public class PasswordResetRequest {
    public PasswordResetRequest(String email, String continueUrl) {
    }

    public PasswordResetRequest(String email) {
        this(email, null);
    }
}
