// Stand-in for com.google.firebase.dynamiclinks.DynamicLink under its real name (members in g8.a_2), with the
// Android ("apn") and iOS ("ibi") parameter holders.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import com.google.firebase.FirebaseApp;

public class DynamicLink extends g8.a_2 {
    public DynamicLink(Uri uri) {
        super(uri);
    }

    public static final class AndroidParameters {
        public final Bundle parameters = new Bundle();

        public static final class Builder {
            public AndroidParameters build() {
                AndroidParameters p = new AndroidParameters();
                p.parameters.putString("apn", FirebaseApp.getInstance().applicationContext.getPackageName());
                return p;
            }
        }
    }

    public static final class IosParameters {
        public final Bundle parameters = new Bundle();

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                IosParameters p = new IosParameters();
                p.parameters.putString("ibi", bundleId);
                return p;
            }
        }
    }
}
