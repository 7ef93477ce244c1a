// Stand-in for the auth api client's sign-up request (bundled code only).
package authapi;

public class SignUpRequest {
    public String email;
    public String password;
}
