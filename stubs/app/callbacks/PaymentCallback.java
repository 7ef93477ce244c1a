// Stand-in for the Paytm SDK's web-client listener (bundled code only): told of SSL errors and page loads.
package app.callbacks;

public interface PaymentCallback {
    void onSslError();

    void onPageLoaded(String url);

    void onPageLoadStarted();
}
