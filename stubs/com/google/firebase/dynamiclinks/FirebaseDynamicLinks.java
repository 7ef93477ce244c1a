// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks. No link server here: links are built and
// shortened on this machine, and the pending link is read from the data of the intent that started the screen. The
// short links made here are kept in memory (for this process, in shortened), and one that opens a screen is turned
// back into its long link, as the service does.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;
    static final Map<String, Uri> shortened = new ConcurrentHashMap<>();

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * getDynamicLink: the intent's data (a short link made here: its long link), or its "link" parameter (a "+" stays
     * a "+"); null without data.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null) data = shortened.getOrDefault(data.toString(), data);
        String link = data == null ? null : data.toString();
        if (data != null && data.getEncodedQuery() != null) {
            for (String param : data.getEncodedQuery().split("&")) {
                if (param.startsWith("link=")) link = Uri.decode(param.substring(5));
            }
        }
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        // Every data URI counts as a dynamic link here, even one that is not; Firebase gives null
        // for an intent that did not come from a dynamic link.
        source.setResult(link == null ? null : new PendingDynamicLinkData(new DynamicLinkData(link)));
        return source.task;
    }
}
