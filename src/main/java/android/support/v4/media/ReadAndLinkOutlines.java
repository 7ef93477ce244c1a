// Compiler-outlined snippets of the app's own code (database reads and referral-link building).
package android.support.v4.media;

import android.net.Uri;
import android.os.Bundle;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.database.DataSnapshot;

public final class ReadAndLinkOutlines {
    /**
     * As a side effect, stores the parsed link under "link" in the builder's parameters. The
     * Bundle it returns is new and empty, with no tie to the builder.
     */
    public static Bundle setLinkAndNewBundle(String link, DynamicLink.Builder builder) {
        builder.fdlParameters.putParcelable("link", Uri.parse(link));
        return new Bundle();
    }

    public static String appendAndToString(StringBuilder sb, String a, String b, int n) {
        // Appends to whatever sb already holds, with n written as decimal digits. An empty builder
        // given ("Q", "-", 3) returns "Q-3".
        return sb.append(a).append(b).append(n).toString();
    }

    public static String childString(DataSnapshot snapshot, String key) {
        // Returns null when the snapshot has no child named key.
        return snapshot.child(key).getValue(String.class);
    }

    public static StringBuilder newStringBuilder(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
