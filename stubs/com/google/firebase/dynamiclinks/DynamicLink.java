// Stand-in for com.google.firebase.dynamiclinks.DynamicLink, with its Builder and the Android ("apn") and iOS ("ibi")
// parameter holders.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;
import java.util.zip.CRC32;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.FirebaseApp;

public class DynamicLink {
    private final Uri uri;

    public DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** DynamicLink.Builder: fdlParameters holds the link parameters ("link", "apn", "ibi", ...). */
    public static class Builder {
        public final Bundle fdlParameters = new Bundle();
        private Uri longLink;

        /** buildDynamicLink: the domain (if set) with every parameter in the query. */
        public DynamicLink buildDynamicLink() {
            // Without a domain prefix this yields a link with no scheme or host, where Firebase
            // refuses to build a link whose domain is missing.
            Uri.Builder b = Uri.parse(fdlParameters.getString("domainUriPrefix", "")).buildUpon();
            for (String key : fdlParameters.keySet()) {
                if (!key.equals("domainUriPrefix")) b.appendQueryParameter(key, String.valueOf(fdlParameters.get(key)));
            }
            return new DynamicLink(b.build());
        }

        public Builder setLink(Uri link) {
            fdlParameters.putParcelable("link", link);
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters p) {
            fdlParameters.putAll(p.parameters);
            return this;
        }

        public Builder setIosParameters(IosParameters p) {
            fdlParameters.putAll(p.parameters);
            return this;
        }

        public Builder setLongLink(Uri link) {
            longLink = link;
            return this;
        }

        /**
         * The short link is derived from the long one (set, else built): the same scheme and host with a path made
         * from a checksum of the whole link; FirebaseDynamicLinks keeps the pair to expand it again. The result also
         * serves as a PendingDynamicLinkData whose link is the short link, as PanCardActivity and PolyNeetActivity
         * read it that way.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri link = longLink != null ? longLink : buildDynamicLink().getUri();
            CRC32 crc = new CRC32();
            crc.update(link.toString().getBytes());
            Uri shortLink = new Uri.Builder().scheme(link.getScheme()).encodedAuthority(link.getEncodedAuthority())
                    .appendPath(Long.toString(crc.getValue(), 36)).build();
            // Short links resolve only in this process: the pair lives in a static map, not on a
            // link server.
            FirebaseDynamicLinks.shortened.put(shortLink.toString(), link);
            class Short extends PendingDynamicLinkData implements ShortDynamicLink {
                Short() {
                    super(new DynamicLinkData(shortLink.toString()));
                }

                @Override
                public Uri getShortLink() {
                    return getLink();
                }
            }
            TaskCompletionSource<ShortDynamicLink> source = new TaskCompletionSource<>();
            // The task is already complete and never fails; Firebase's result comes back from a
            // network call that may fail.
            source.setResult(new Short());
            return source.task;
        }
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
