// Stand-in for Razorpay's magic script holder (bundled code only): the context to save in and the loaded script.
package com.razorpay;

import android.content.Context;

public class MagicStore {
    public Context context;
    public String script;
}
