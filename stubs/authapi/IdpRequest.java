// Stand-in for an auth api-client request of three values (bundled code only): phone number, -, code for phone sign-in;
// id token, name, photo URL for a profile update; kind is the shrinker's tag. Nothing reads them.
package authapi;

public class IdpRequest {
    public IdpRequest(String first, String second, String third, int kind) {
    }
}
