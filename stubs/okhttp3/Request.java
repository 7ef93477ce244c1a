// Stand-in for okhttp3.Request, with its Builder.
package okhttp3;

public final class Request {
    final String url;
    final String method;
    final RequestBody body;

    Request(String url, String method, RequestBody body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public static final class Builder {
        private String url;
        private String method = "GET";
        private RequestBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method, RequestBody body) {
            // No checks here, while OkHttp rejects a body on GET and a missing body on POST.
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(url, method, body);
        }
    }
}
