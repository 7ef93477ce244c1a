// Stand-in for the Realtime Database PathIndex (obfuscated d8.p): orders children by the value at a child path.
package d8;

public final class p {
    public final v7.j_2 path;

    public p(v7.j_2 path) {
        this.path = path;
    }
}
