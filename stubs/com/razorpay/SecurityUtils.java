// Stand-in for Razorpay's script-file helpers (bundled code only): the downloaded script is Base64 text; files live in
// the app's files folder, named by version.
package com.razorpay;

import android.content.Context;
import android.util.Base64;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SecurityUtils {
    /** The script in body, or null when body is not Base64. */
    public static String decodeScript(String body) {
        try {
            return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String buildFilePath(String version, String fileName) {
        return version + "-" + fileName;
    }

    public static boolean writeFile(Context context, String path, String content) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), path))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
