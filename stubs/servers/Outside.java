// How the HTTP stand-ins (Volley com.android.volley, Retrofit ve/app.http, OkHttp okhttp3) and Glide (com.bumptech.glide) reach
// the network. The setting fillform.hosts (see LocalServers) sends the outside hosts the app names, and the storage
// host of the Storage stand-in's download URLs (StorageReference.getDownloadUrl()), to the local stand-in servers.
package servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Outside {
    public static final String HOSTS = "fillform.hosts";
    static final List<String> LOCAL = List.of("script.google.com", "api.example", "backend.example", "firebasestorage.googleapis.com");

    // The URL with the scheme and host of an outside host swapped for fillform.hosts, when that is set.
    public static String url(String url) {
        String to = System.getProperty(HOSTS);
        URI u = URI.create(url);
        if (to == null || !LOCAL.contains(u.getHost())) return url;
        return to + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }

    public static String form(Map<String, String> fields) {
        return fields.entrySet().stream().map(e -> URLEncoder.encode(e.getKey(), UTF_8) + "=" + URLEncoder.encode(e.getValue(), UTF_8))
                .collect(Collectors.joining("&"));
    }

    // Sends one request; returns the reply body, or null when the status is 400 or above.
    public static String send(String method, String url, Map<String, String> headers, String type, String body, int timeoutMs) throws IOException {
        byte[] reply = fetch(method, url, headers, type, body, timeoutMs);
        return reply == null ? null : new String(reply, UTF_8);
    }

    // The same, with the reply body's bytes as they came.
    public static byte[] fetch(String method, String url, Map<String, String> headers, String type, String body, int timeoutMs) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url(url)).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(timeoutMs);
        c.setReadTimeout(timeoutMs);
        headers.forEach(c::setRequestProperty);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(UTF_8));
            }
        }
        if (c.getResponseCode() >= 400) return null;
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
