// Stand-in for com.bumptech.glide.Glide (obfuscated b_2): e(Context) = with(Context).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static g_2 e(Context context) {
        return new g_2(context);
    }
}
