// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated q4.f_2).
package q4;

public interface f_2<T> {
    void e(T result);
}
