// Stand-in for Razorpay's pair of checkout WebViews (bundled code only): 1 is the checkout page, 2 the bank's page;
// one is shown at a time.
package com.razorpay;

import android.view.View;
import android.webkit.WebView;

public class WebViewWrapper {
    final WebView[] views;

    public WebViewWrapper(WebView checkout, WebView bank) {
        views = new WebView[] {checkout, bank};
    }

    public void selectView(int which) {
        for (int i = 0; i < views.length; i++) views[i].setVisibility(i == which - 1 ? View.VISIBLE : View.GONE);
    }

    public void loadUrl(int which, String url) {
        views[which - 1].loadUrl(url);
    }
}
