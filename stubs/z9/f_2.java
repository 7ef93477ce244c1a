// Stand-in for com.google.firebase.storage.OnProgressListener (obfuscated z9.f_2).
package z9;

public interface f_2<T> {
    void a(T snapshot);
}
