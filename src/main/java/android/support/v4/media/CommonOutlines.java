// Compiler-outlined snippets of the app's own code (shared by its share, sign-in, chat, locale and database code).
package android.support.v4.media;

import android.content.Intent;
import android.widget.EditText;

import java.util.Locale;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class CommonOutlines {
    public static Intent newIntent(ShortDynamicLink link, String action) {
        return new Intent(action);
    }

    /**
     * Drops leading and trailing whitespace, so "  abc " yields "abc" and a field holding only
     * spaces yields an empty string.
     */
    public static String trimmedText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String concat(String a, String b) {
        // Java string concatenation turns a null argument into "null", so concat(null, "x") gives
        // "nullx".
        return a + b;
    }

    public static Locale newLocale(String language) {
        return new Locale(language);
    }

    /**
     * Resolves root/a/b on the default database instance. AnswerAdapter passes ("Discussion",
     * "Likes") and then appends the row position as a further child.
     */
    public static DatabaseReference databaseChild(String a, String b) {
        return FirebaseDatabase.getInstance().getReference().child(a).child(b);
    }
}
