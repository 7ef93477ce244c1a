// Stand-in for a Tink key template (bundled code only): here the size of the RSA key pair to make.
package core;

public final class KeyTemplate {
    public static final KeyTemplate DEFAULT = new KeyTemplate(2048);
    final int bits;

    KeyTemplate(int bits) {
        this.bits = bits;
    }
}
