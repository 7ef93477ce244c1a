// Stand-in for the Paytm Easypay browser fragment (also named easypay.PaymentFragment, which extends this): the overlay
// over the payment page and the assist helpers active on it.
package app.helpers;

import android.app.Fragment;
import android.view.View;
import android.webkit.WebView;

public class PaymentFragment extends Fragment {
    public View overlayView;
    public View overlayImage;
    public AutoFillHelper autoFillHelper;
    public OtpHelper otpHelper;
    public ProceedHelper proceedHelper;
    public RadioHelper radioHelper;
    public PasswordHelper passwordHelper;
    public Object pendingTask;

    /** Shows (TRUE) or hides the view with this id in the fragment's activity. */
    public void toggleView(int id, Boolean show) {
        View view = getActivity() == null ? null : getActivity().findViewById(id);
        if (view != null) view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The page has loaded: the loading overlay goes away. */
    public void afterPageLoaded(WebView webView, String url, String data) {
        if (overlayView != null) overlayView.setVisibility(View.GONE);
    }
}
