// Stand-in for okhttp3.internal.connection.RealCall (obfuscated je.z_2): sends the request over HTTP on the
// calling thread (through servers.Outside).
package je;

import java.io.IOException;
import java.util.Map;

import servers.Outside;

public final class z_2 {
    final a0 request;

    z_2(a0 request) {
        this.request = request;
    }

    // execute()
    public Response a() throws IOException {
        return new Response(Outside.send(request.method, request.url, Map.of(), request.body == null ? null : request.body.type.type,
                request.body == null ? null : request.body.content, 10000));
    }
}
