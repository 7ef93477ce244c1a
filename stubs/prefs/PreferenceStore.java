// Stand-in for Razorpay's preference helper (bundled code only): stores a string in the app's preferences.
package prefs;

import android.content.Context;

public final class PreferenceStore {
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("PreferenceStore", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
