// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (obfuscated g8.b_2; the real-named class extends
// it). No link server here: links are built and shortened on this machine, and the pending link is read from the
// data of the intent that started the screen. The short links made here are kept in memory (for this process, in
// shortened), and one that opens a screen is turned back into its long link, as the service does.
package g8;

import android.content.Intent;
import android.net.Uri;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 {
    private static com.google.firebase.dynamiclinks.FirebaseDynamicLinks instance;
    static final Map<String, Uri> shortened = new ConcurrentHashMap<>();

    public static synchronized com.google.firebase.dynamiclinks.FirebaseDynamicLinks c() {
        if (instance == null) instance = new com.google.firebase.dynamiclinks.FirebaseDynamicLinks();
        return instance;
    }

    public static com.google.firebase.dynamiclinks.FirebaseDynamicLinks getInstance() {
        return c();
    }

    /** createDynamicLink */
    public a_2.a_3 a() {
        return new a_2.a_3();
    }

    public a_2.a_3 createDynamicLink() {
        return a();
    }

    /**
     * getDynamicLink: the intent's data (a short link made here: its long link), or its "link" parameter (a "+" stays
     * a "+"); null without data.
     */
    public Task<c_2> b(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null) data = shortened.getOrDefault(data.toString(), data);
        String link = data == null ? null : data.toString();
        if (data != null && data.getEncodedQuery() != null) {
            for (String param : data.getEncodedQuery().split("&")) {
                if (param.startsWith("link=")) link = Uri.decode(param.substring(5));
            }
        }
        TaskCompletionSource<c_2> source = new TaskCompletionSource<>();
        source.setResult(link == null ? null : new c_2(new h8.a_2(link)));
        return source.task;
    }
}
