// Stand-in for the shrinker's marker class (bundled code only; it had put it in android.support.v4.media): an extra
// constructor parameter that tells two calvomex.util.FirebaseHelper constructors apart; it is never read.
package calvomex.util;

public final class ConstructorMarker {
}
