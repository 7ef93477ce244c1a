// Stand-in for the shrinker's marker class (bundled code only): an extra constructor parameter that tells two
// calvomex.util.FirebaseHelper constructors apart; it is never read.
package android.support.v4.media;

public final class MediaHelper {
}
