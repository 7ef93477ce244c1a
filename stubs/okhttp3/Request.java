// Stand-in for okhttp3.Request (obfuscated je.a0), with its Builder a_2.
package je;

public final class a0 {
    final String url;
    final String method;
    final d0_2 body;

    a0(String url, String method, d0_2 body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public static final class a_2 {
        private String url;
        private String method = "GET";
        private d0_2 body;

        // url(String)
        public a_2 g(String url) {
            this.url = url;
            return this;
        }

        // method(String, RequestBody)
        public a_2 d(String method, d0_2 body) {
            this.method = method;
            this.body = body;
            return this;
        }

        // build()
        public a0 a() {
            return new a0(url, method, body);
        }
    }
}
