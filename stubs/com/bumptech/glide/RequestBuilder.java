// Stand-in for com.bumptech.glide.RequestBuilder: h() = a request option whose real name the calls do not show (kept
// as is: the stand-in applies no option), into = show the source in an ImageView. A file path or a content/file/resource
// URI is decoded here; an http(s) URL is fetched on a thread of its own through servers.Outside (so with fillform.hosts
// set, the storage stand-in's download URLs come from the local servers). The bitmap is posted to the main looper; when
// the source cannot be read, the view is left as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Map;

import servers.Outside;

public class RequestBuilder {
    private final Context context;
    private final String source;

    RequestBuilder(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public RequestBuilder h() {
        return this;
    }

    /**
     * Unlike Glide, this has no main-thread check, decodes files and content URIs full size on the
     * calling thread, and caches nothing.
     */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        if (source != null) {
            String scheme = Uri.parse(source).getScheme();
            if (scheme == null) {
                bitmap = BitmapFactory.decodeFile(source);
            } else if (scheme.startsWith("http")) {
                new Thread(() -> {
                    try {
                        byte[] bytes = Outside.fetch("GET", source, Map.of(), null, null, 10000);
                        if (bytes != null) show(view, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } catch (Exception e) {
                        // unreachable: the view stays as it is
                    }
                }).start();
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // unreadable: the view stays as it is
                }
            }
        }
        show(view, bitmap);
    }

    private static void show(ImageView view, Bitmap bitmap) {
        if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
    }
}
