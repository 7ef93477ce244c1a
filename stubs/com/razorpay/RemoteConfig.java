// Stand-in for Razorpay's RemoteConfig (bundled code only): the file name its downloaded script is saved under.
package com.razorpay;

public final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();
    public String otpElfFileName = "otpelf.js";

    public static RemoteConfig getInstance() {
        return instance;
    }
}
