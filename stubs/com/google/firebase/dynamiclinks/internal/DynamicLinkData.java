// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData: deepLink is the deep link.
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {
    public final String deepLink;

    public DynamicLinkData(String deepLink) {
        this.deepLink = deepLink;
    }
}
