// Stand-in for an auth api-client request of three values (bundled code only): phone number, -, code for phone sign-in;
// id token, name, photo URL for a profile update; kind is the shrinker's tag.
package authapi;

public class IdpRequest {
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public IdpRequest(String first, String second, String third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
