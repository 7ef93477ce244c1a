// Stand-in for Tink's AndroidKeysetManager.Builder (bundled code only): loads the key pair kept in the named
// preferences, or makes one from the template and keeps it there. It is stored unwrapped: masterKeyUri is recorded,
// but no Android keystore wraps it here.
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import keys.KeyHandle;

public class KeysetBuilder {
    public String masterKeyUri;
    SharedPreferences prefs;
    KeyTemplate template;

    /**
     * Takes only the preferences file name; Tink's withSharedPref also names the keyset, which
     * here is always keyset.
     */
    public void withSharedPref(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void withKeyTemplate(KeyTemplate template) {
        this.template = template;
    }

    public KeysetManager build() throws GeneralSecurityException, IOException {
        String stored = prefs.getString("keyset", null);
        KeyPair pair;
        if (stored != null) {
            String[] parts = stored.split(":");
            KeyFactory factory = KeyFactory.getInstance("RSA");
            pair = new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Base64.decode(parts[0], Base64.NO_WRAP))),
                    factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(parts[1], Base64.NO_WRAP))));
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(template.bits);
            pair = generator.generateKeyPair();
            stored = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
            if (!prefs.edit().putString("keyset", stored).commit()) throw new IOException("could not store the keyset");
        }
        return new KeysetManager(new KeyHandle(pair));
    }
}
