// Stand-in for com.bumptech.glide.Glide under its real name; the work is in b_2 and g_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends b_2 {
    public static g_2 with(Context context) {
        return e(context);
    }
}
