// Stand-in for Tink's decrypting primitive (bundled code only): RSA-OAEP decryption with the keyset's private key.
package core;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import javax.crypto.Cipher;

public class Aead {
    static final String CIPHER = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    final PrivateKey key;

    public Aead(PrivateKey key) {
        this.key = key;
    }

    /**
     * Tink's Aead.decrypt also takes associated data; this one has no such parameter.
     */
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(ciphertext);
    }
}
