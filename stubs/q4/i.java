// Stand-in for com.google.android.gms.tasks.Task under its obfuscated name; the members are in the real-named class.
package q4;

public abstract class i<T> extends com.google.android.gms.tasks.Task<T> {
}
