// Stand-in for com.google.android.gms.tasks.OnFailureListener (obfuscated q4.e).
package q4;

public interface e {
    void a(Exception e);
}
