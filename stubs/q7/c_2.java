// Stand-in for com.google.firebase.database.DatabaseError (obfuscated q7.c_2); the in-memory database never fails.
package q7;

public class c_2 {
    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    /** toException */
    public Throwable b() {
        return new RuntimeException(message);
    }
}
