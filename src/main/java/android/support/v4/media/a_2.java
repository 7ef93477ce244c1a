// Compiler-outlined snippets of the app's own code (shared by its share, sign-in, chat, locale and database code).
package android.support.v4.media;

import android.content.Intent;
import android.widget.EditText;

import java.util.Locale;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class a_2 {
    public static Intent e(ShortDynamicLink link, String action) {
        return new Intent(action);
    }

    public static String g(EditText field) {
        return field.getText().toString().trim();
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static Locale k(String language) {
        return new Locale(language);
    }

    public static DatabaseReference l(String a, String b) {
        return FirebaseDatabase.getInstance().getReference().child(a).child(b);
    }
}
