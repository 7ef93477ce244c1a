// Stand-in servers, on this machine, for the outside hosts the app calls (none can be reached from here).
//
// Setting: the Java system property fillform.hosts=http://127.0.0.1:<port>. The HTTP stand-ins (Volley o1/p1,
// Retrofit ve and app.http, Glide's g_2, through servers.Outside) send every request for https://script.google.com,
// https://api.example, https://backend.example and https://firebasestorage.googleapis.com to that address instead,
// keeping path and query; the URLs in the code stay as written. Unset, requests go to the real hosts and fail (the
// error listeners get the error).
// Setting fillform.storage=<dir>: the folder holding the Storage stand-in's objects (z9.i sets it to the app's
// files dir firebase-storage/ whenever it touches an object, so in the app's JVM it needs no setting).
// Run alone:  java [-Dfillform.storage=<dir>] -cp target/classes servers.LocalServers [port]   (port 8790 when not
// given), then start the app's JVM with -Dfillform.hosts=http://127.0.0.1:<port>.
// In a test:  LocalServers.start(0) serves on a free port and sets fillform.hosts in this JVM.
//
// POST /macros/s/<script>/exec   the form-sheet backend: action=addItem stores a row with its fields (in rows),
//                                action=forgetItem records the request (in forgets); both answer "Success".
// POST /api/checkAppStatus       the app-status server. This is a licence check and it ALWAYS refuses:
//                                {"status":true,"data":{"paid":false,...}}; no setting changes that.
// POST /sendMessage, /sendUserNotification, /sendCyberNotification   push endpoints: each push is recorded
//                                (in pushes) and answered with a send result (success 1).
// GET  /v0/b/<bucket>/o/<path>   a storage download URL (z9.i.e()): the bytes of the file <path> (decoded) in the
//                                fillform.storage folder, for any bucket; 404 when there is no such file or setting.
// GET  /                         everything recorded, as JSON.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class LocalServers {
    public static final String STORAGE = "fillform.storage";
    public static final List<Map<String, String>> rows = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> forgets = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> pushes = Collections.synchronizedList(new ArrayList<>());
    static final String REFUSAL = "{\"status\":true,\"message\":\"This copy is not activated\",\"error\":null,"
            + "\"data\":{\"name\":\"Not activated\",\"paid\":false,\"deactivemessage\":\"This copy of the app is not activated.\"}}";

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("Serving; run the app with -D" + Outside.HOSTS + "=" + System.getProperty(Outside.HOSTS));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", LocalServers::handle);
        server.start();
        System.setProperty(Outside.HOSTS, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        if (path.startsWith("/v0/b/")) {
            String root = System.getProperty(STORAGE);
            File stored = root == null ? null : new File(root, path.substring(path.indexOf("/o/") + 3));
            // Sends the bytes whether or not the query asks for alt=media, while Firebase Storage
            // answers without it with the object's metadata as JSON.
            if (stored != null && stored.isFile()) send(x, 200, "application/octet-stream", Files.readAllBytes(stored.toPath()));
            else send(x, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(x.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        int status = 200;
        String reply;
        if (x.getRequestMethod().equals("GET")) {
            reply = "{\"rows\":" + json(rows) + ",\"forgets\":" + json(forgets) + ",\"pushes\":" + json(pushes) + "}";
        } else if (path.startsWith("/macros/s/") && path.endsWith("/exec")) {
            fields.put("sheet", path.substring(10, path.length() - 5));
            String action = fields.getOrDefault("action", "");
            List<Map<String, String>> sheet = action.equals("addItem") ? rows : action.equals("forgetItem") ? forgets : null;
            if (sheet != null) sheet.add(fields);
            else status = 400;
            reply = sheet != null ? "Success" : "Unknown action";
        } else if (path.equals("/api/checkAppStatus")) {
            reply = REFUSAL;
        } else if (List.of("/sendMessage", "/sendUserNotification", "/sendCyberNotification").contains(path)) {
            fields.put("endpoint", path.substring(1));
            pushes.add(fields);
            reply = "{\"multicast_id\":" + pushes.size() + ",\"success\":1,\"failure\":0,\"canonical_ids\":0,"
                    + "\"results\":[{\"message_id\":\"local-" + pushes.size() + "\"}]}";
        } else {
            status = 404;
            reply = "Not found";
        }
        send(x, status, reply.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8", reply.getBytes(UTF_8));
    }

    static void send(HttpExchange x, int status, String type, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String json(List<Map<String, String>> list) {
        synchronized (list) {
            return list.stream().map(m -> m.entrySet().stream().map(e -> quote(e.getKey()) + ":" + quote(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"))).collect(Collectors.joining(",", "[", "]"));
        }
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
