// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (obfuscated g8.a_2) and its Builder (a_3).
package g8;

import android.net.Uri;
import android.os.Bundle;
import java.util.zip.CRC32;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 {
    private final Uri uri;

    public a_2(Uri uri) {
        this.uri = uri;
    }

    /** getUri */
    public Uri a() {
        return uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** DynamicLink.Builder: c holds the link parameters ("link", "apn", "ibi", ...). */
    public static class a_3 {
        public final Bundle c = new Bundle();
        private Uri longLink;

        /** buildDynamicLink: the domain (if set) with every parameter in the query. */
        public a_2 a() {
            Uri.Builder b = Uri.parse(c.getString("domainUriPrefix", "")).buildUpon();
            for (String key : c.keySet()) {
                if (!key.equals("domainUriPrefix")) b.appendQueryParameter(key, String.valueOf(c.get(key)));
            }
            return new com.google.firebase.dynamiclinks.DynamicLink(b.build());
        }

        public a_2 buildDynamicLink() {
            return a();
        }

        public a_3 setLink(Uri link) {
            c.putParcelable("link", link);
            return this;
        }

        public a_3 setAndroidParameters(com.google.firebase.dynamiclinks.DynamicLink.AndroidParameters p) {
            c.putAll(p.parameters);
            return this;
        }

        public a_3 setIosParameters(com.google.firebase.dynamiclinks.DynamicLink.IosParameters p) {
            c.putAll(p.parameters);
            return this;
        }

        public a_3 setLongLink(Uri link) {
            longLink = link;
            return this;
        }

        /**
         * The short link is derived from the long one (set, else built): the same scheme and host with a path made
         * from a checksum of the whole link; b_2 (FirebaseDynamicLinks) keeps the pair to expand it again. The result
         * also serves as a g8.c_2 whose link is the short link, as PanCardActivity and PolyNeetActivity read it that way.
         */
        public Task<d_2> buildShortDynamicLink() {
            Uri link = longLink != null ? longLink : a().a();
            CRC32 crc = new CRC32();
            crc.update(link.toString().getBytes());
            Uri shortLink = new Uri.Builder().scheme(link.getScheme()).encodedAuthority(link.getEncodedAuthority())
                    .appendPath(Long.toString(crc.getValue(), 36)).build();
            b_2.shortened.put(shortLink.toString(), link);
            class Short extends c_2 implements d_2 {
                Short() {
                    super(new h8.a_2(shortLink.toString()));
                }

                @Override
                public Uri G() {
                    return a();
                }
            }
            TaskCompletionSource<d_2> source = new TaskCompletionSource<>();
            source.setResult(new Short());
            return source.task;
        }
    }
}
