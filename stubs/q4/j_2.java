// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name.
package q4;

public class j_2<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
