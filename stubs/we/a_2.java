// Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated we.a_2): the Gson that ve.z_2 uses to
// read replies and write @Body values, field names taken from ga.b_2.
package we;

public final class a_2 {
    public final com.google.gson.Gson gson = new fa.j_2().a().gson;

    // create()
    public static a_2 c() {
        return new a_2();
    }
}
