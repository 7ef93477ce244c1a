// Stand-in for okhttp3.Call (OkHttpClient.newCall gives the RealCall behind it): execute sends the request over HTTP
// on the calling thread (through servers.Outside).
package okhttp3;

import java.io.IOException;
import java.util.Map;

import servers.Outside;

public final class Call {
    final Request request;

    Call(Request request) {
        this.request = request;
    }

    public Response execute() throws IOException {
        // Can run more than once, while OkHttp throws IllegalStateException on a second execute.
        return new Response(Outside.send(request.method, request.url, Map.of(), request.body == null ? null : request.body.type.type,
                request.body == null ? null : request.body.content, 10000));
    }
}
