// Stand-in for com.google.android.gms.tasks.Continuation (obfuscated q4.a_2).
package q4;

public interface a_2<T, R> {
    R k(i<T> task) throws Exception;
}
