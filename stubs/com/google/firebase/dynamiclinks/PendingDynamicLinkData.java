// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData: dynamicLinkData is the link data.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
    public final DynamicLinkData dynamicLinkData;

    public PendingDynamicLinkData(DynamicLinkData data) {
        dynamicLinkData = data;
    }

    public Uri getLink() {
        return dynamicLinkData.deepLink == null ? null : Uri.parse(dynamicLinkData.deepLink);
    }
}
