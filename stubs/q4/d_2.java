// Stand-in for com.google.android.gms.tasks.OnCompleteListener (obfuscated q4.d_2).
package q4;

public interface d_2<T> {
    void a(i<T> task);
}
