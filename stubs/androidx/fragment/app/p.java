// Stand-in for the registry supplier of Fragment.registerForActivityResult (obfuscated p): a gives the result
// registry of the fragment's activity.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;

public class p {
    private final o_2 fragment;

    public p(o_2 fragment) {
        this.fragment = fragment;
    }

    public ActivityResultRegistry a() {
        return ((AppCompatActivity) fragment.W()).activityResultRegistry;
    }
}
