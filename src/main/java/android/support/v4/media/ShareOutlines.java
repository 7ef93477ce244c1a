// Compiler-outlined snippets of the app's own code (share intents and dynamic-link parameters).
package android.support.v4.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ShareOutlines {
    /**
     * Copies androidParams into dst. The Bundle returned is a fresh one that holds only key mapped
     * to value, not dst.
     */
    public static Bundle putAllAndNewBundle(Bundle dst, Bundle androidParams, String key, String value) {
        dst.putAll(androidParams);
        Bundle params = new Bundle();
        params.putString(key, value);
        return params;
    }

    public static void putLinkAndType(Uri link, Intent intent, String key, String type) {
        // The link is added as a string extra rather than as a Uri, and setType sets the intent's
        // MIME type.
        intent.putExtra(key, link.toString());
        intent.setType(type);
    }
}
