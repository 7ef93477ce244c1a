// Stand-in for retrofit2.Retrofit under its second name (app.http.z_2, with its Builder b_2); ve.z_2 holds the members.
package app.http;

import java.util.List;

public class z_2 extends ve.z_2 {
    z_2(String baseUrl, List<we.a_2> converters) {
        super(baseUrl, converters);
    }

    public static class b_2 extends ve.z_2.b_2 {
        @Override
        public z_2 c() {
            return new z_2(baseUrl, c);
        }
    }
}
