// Stand-in for Razorpay's RazorpayConfig (bundled code only): the file name its downloaded script is saved under.
package com.razorpay;

public final class RazorpayConfig {
    private static final RazorpayConfig instance = new RazorpayConfig();
    public String magicFileName = "magic.js";

    public static RazorpayConfig getInstance() {
        return instance;
    }
}
