// Stand-in for Tink's config registration (bundled code only): checks that the platform offers the cipher Aead uses.
package core;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class CryptoInit {
    public static void register() throws GeneralSecurityException {
        Cipher.getInstance(Aead.CIPHER);
    }
}
