// Stand-in for the Realtime Database QueryParams (obfuscated a8.j_2): g is the orderByChild index; start and end bound
// the range.
package a8;

public final class j_2 {
    public d8.p g;
    public String start, end;

    public j_2 a() {
        j_2 copy = new j_2();
        copy.g = g;
        copy.start = start;
        copy.end = end;
        return copy;
    }
}
