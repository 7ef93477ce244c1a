// Stand-in for Tink's KeysetHandle (bundled code only): an RSA key pair, or only its public key for the public handle.
package keys;

import core.Aead;
import core.AuthController;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;

public class KeyHandle {
    final KeyPair pair;

    public KeyHandle(KeyPair pair) {
        this.pair = pair;
    }

    public Aead getPrimitive() throws GeneralSecurityException {
        if (pair.getPrivate() == null) throw new GeneralSecurityException("no private key in this keyset");
        return new Aead(pair.getPrivate());
    }

    public KeyHandle getPublicKeysetHandle() {
        return new KeyHandle(new KeyPair(pair.getPublic(), null));
    }

    /** Writes the public key (X.509 encoding); refuses a keyset that holds the private key. */
    public void writeNoSecret(AuthController writer) throws GeneralSecurityException, IOException {
        if (pair.getPrivate() != null) throw new GeneralSecurityException("keyset contains secret key material");
        // Writes the raw X.509 public key, whereas Tink writes the whole public keyset in its own
        // format.
        writer.out.write(pair.getPublic().getEncoded());
    }
}
