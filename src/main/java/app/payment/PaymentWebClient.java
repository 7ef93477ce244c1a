/*
 * WebViewClient for a payment page that ties page events to a shared payment fragment and a
 * callback. When a page finishes inside a live fragment, it may inject a script that reads the
 * hidden "response" field, depending on the configured callback URL. It then reports the load and,
 * 200 ms later, has the fragment react to the loaded page on the UI thread. When a new page
 * starts, it cancels that pending step and tears down each helper the fragment holds, so none
 * outlives its page.
 */
package app.payment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import in.milador.fillformonline.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.assist.PaymentBridge;
import app.callbacks.PaymentCallback;
import app.helpers.AutoFillHelper;
import app.helpers.OtpHelper;
import app.helpers.PasswordHelper;
import app.helpers.PaymentFragment;
import app.helpers.ProceedHelper;
import app.helpers.RadioHelper;
import app.network.ClientHolder;

/**
 * This class overrides the necessary callback functionality for WebViewClient to work.
 *
 */

public final class PaymentWebClient extends WebViewClient implements Serializable {
	
	/**
	 * Optional. Every use is null-checked, so events are simply not reported when it is unset.
	 */
	public PaymentCallback callback;
	
	public Activity activity;
	/**
	 * Refreshed from the bridge on each finished page, then read by onPageStarted and the delayed
	 * task. When null, there is nothing to update or tear down.
	 */
	public PaymentFragment payFragment;
	/**
	 * Static, so each new instance overwrites the one value shared by all instances.
	 */
	public static long startTime;
	/**
	 * Holds the pending post-load task. It is replaced on each finished page and cancelled on page
	 * start.
	 */
	public Timer timer;
	
	/**
	 * Parameterized Constructor
	 * Accepts and stores the parent activity reference and records the start time.
	 * @param activity
	 */
	public PaymentWebClient(Activity activity) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
	}
	
	/**
	 * Called upon receiving an SSL Error. Notifies the callback and cancels the request.
	 */
	@Override
	public synchronized final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		if (callback != null) {
			callback.onSslError();
		}
		// Cancelling refuses the certificate, so the page does not load over that connection; the
		// null check guards the handler call.
		if (handler != null)
			handler.cancel();
	}
	
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		return super.shouldInterceptRequest(view, request);
	}
	
	/**
	 * Both overrides defer to the defaults, so every request and navigation loads normally inside
	 * the WebView.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		return super.shouldOverrideUrlLoading(view, request);
	}
	
	/**
	 * Attach javascript interface upon receiving a callback from WebView identifying that the document
	 * has finished loading.
	 * @param webview
	 * @param url
	 */
	@Override
	public final void onPageFinished(final WebView webview, final String url) {
		super.onPageFinished(webview, url);
		payFragment = PaymentBridge.getInstance().paymentFragment;
		// Work happens only when the fragment exists, its activity is not finishing, and a client
		// is held. Otherwise the event is ignored and no timer is set.
		if ((payFragment != null && payFragment.getActivity() != null && !payFragment.getActivity().isFinishing()) && ClientHolder.getInstance().client != null) {
			if (ClientHolder.getInstance().client.params != null && !TextUtils.isEmpty((CharSequence) ((HashMap) ClientHolder.getInstance().client.params).get("CALLBACK_URL"))) {
				// Case-insensitive substring match: a configured value "ABC" matches any loaded
				// URL containing "abc" anywhere.
				if (url.toLowerCase().contains(((String) ((HashMap) ClientHolder.getInstance().client.params).get("CALLBACK_URL")).toLowerCase())) {
					// Exposes the SDK handler object as window.HTMLOUT so the script on the next
					// line can pass it the value of the element with id "response".
					webview.addJavascriptInterface(((com.paytm.pgsdk.a_2) PaymentBridge.getInstance().sdkHandler).new a_3(), "HTMLOUT");
					webview.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('" + "response" + "').value);");
				}
				else if (url.endsWith("/CAS/Response")) {
					webview.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('" + "response" + "').value);");
				}
			}
			if (callback != null) {
				callback.onPageLoaded(url);
			}
			// A fresh Timer is created for each finished page. Timer tasks run on the timer's own
			// thread, which is why PageFinishTask hops to the UI thread.
			timer = new Timer();
			TimerTask timerTask = new PageFinishTask(this, webview, url);
			timer.schedule(timerTask, 200);
		}
	}
	
	/**
	 * Runs on the Timer thread 200 ms after a page finishes. It posts to the UI thread only while
	 * the client still has both a fragment and an activity.
	 */
	static final class PageFinishTask extends TimerTask {
		final PaymentWebClient outer;
		final WebView webView;
		final String url;
		
		@Override
		public final void run() {
			if (outer.payFragment != null && outer.activity != null) {
				outer.activity.runOnUiThread(new PageFinishUiRunnable(this));
			}
		}
		
		PageFinishTask(PaymentWebClient webClient, WebView webView, String url) {
			this.outer = webClient;
			this.webView = webView;
			this.url = url;
		}
	}
	
	/**
	 * UI-thread step that fetches the fragment from the bridge, not the client's copy. It calls
	 * afterPageLoaded with the saved view and url and an empty third argument.
	 */
	static final class PageFinishUiRunnable implements Runnable {
		
		final PageFinishTask task;
		
		@Override
		public final void run() {
			if (task.outer.payFragment != null) {
				PaymentFragment payFragment = PaymentBridge.getInstance().paymentFragment;
				payFragment.afterPageLoaded(task.webView, task.url, "");
			}
		}
		
		PageFinishUiRunnable(PageFinishTask task) {
			this.task = task;
		}
	}
	
	/**
	 * On Page load started on the WebView, cancel the pending timer, notify the callback,
	 * hide the overlays and release all helpers of the payment fragment.
	 * @param view
	 * @param url
	 * @param favicon
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Cancelling discards a post-load task still waiting from the previous page, so
		// afterPageLoaded is not called for a page being left.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (callback != null) {
			callback.onPageLoadStarted();
		}
		// This is the copy saved by the last onPageFinished. Before any page has finished it is
		// null, and no teardown happens.
		if (payFragment != null) {
			if (payFragment.overlayView != null)
				payFragment.overlayView.setVisibility(View.GONE);
			if (payFragment.overlayImage != null)
				payFragment.overlayImage.setVisibility(View.GONE);
			AutoFillHelper autoFillHelper = payFragment.autoFillHelper;
			if (autoFillHelper != null) {
				// Each unregister is wrapped because unregistering a receiver that is not
				// registered throws IllegalArgumentException.
				try {
					if (autoFillHelper.receiver != null) {
						autoFillHelper.context.unregisterReceiver(autoFillHelper.receiver);
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				autoFillHelper.fragment.toggleView(R.id.autoFillerHelperHeader, Boolean.FALSE);
				autoFillHelper.inputField.removeTextChangedListener(autoFillHelper.textWatcher);
				autoFillHelper.inputField.setText("");
				// Clearing the fragment's reference makes later page starts skip this helper until
				// a new one is assigned.
				payFragment.autoFillHelper = null;
			}
			OtpHelper otpHelper = payFragment.otpHelper;
			if (otpHelper != null) {
				otpHelper.fragment.toggleView(R.id.otpHelper, Boolean.FALSE);
				otpHelper.updateState(Boolean.TRUE);
				try {
					if (otpHelper.smsReceiver != null) {
						otpHelper.activity.unregisterReceiver(otpHelper.smsReceiver);
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				if (otpHelper.activity != null) {
					EditText otpField = (EditText) otpHelper.activity.findViewById(R.id.editTextOtp);
					Button approveButton = (Button) otpHelper.activity.findViewById(R.id.buttonApproveOtp);
					if (otpField != null && approveButton != null) {
						// The field reset and button disable run only when the submit label exists
						// as well as both views.
						if (otpHelper.submitLabel != null) {
							otpHelper.submitLabel.setText(otpHelper.activity.getString(R.string.submit_otp));
							otpField.setText("");
							otpField.removeTextChangedListener(otpHelper.otpWatcher);
							approveButton.setEnabled(false);
						}
					}
				}
				try {
					// The flag is cleared only after a successful unregister; if unregistering
					// throws, the flag stays set.
					if (otpHelper.receiverRegistered) {
						if (otpHelper.registeredReceiver != null) {
							otpHelper.activity.unregisterReceiver(otpHelper.registeredReceiver);
							otpHelper.receiverRegistered = Boolean.FALSE;
						}
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				payFragment.otpHelper = null;
			}
			ProceedHelper proceedHelper = payFragment.proceedHelper;
			if (proceedHelper != null) {
				try {
					if (proceedHelper.receiver != null) {
						proceedHelper.context.unregisterReceiver(proceedHelper.receiver);
					}
					if (proceedHelper.fragment != null) {
						proceedHelper.fragment.toggleView(R.id.buttonProceed, Boolean.FALSE);
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				payFragment.proceedHelper = null;
			}
			RadioHelper radioHelper = payFragment.radioHelper;
			if (radioHelper != null) {
				try {
					if (radioHelper.context != null && radioHelper.receiver != null) {
						radioHelper.context.unregisterReceiver(radioHelper.receiver);
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				radioHelper.fragment.toggleView(R.id.radioHelper, Boolean.FALSE);
				payFragment.radioHelper = null;
			}
			PasswordHelper passwordHelper = payFragment.passwordHelper;
			if (passwordHelper != null) {
				try {
					if (passwordHelper.receiver != null) {
						passwordHelper.context.unregisterReceiver(passwordHelper.receiver);
					}
				} catch (Exception e) {
					// receiver may already be unregistered
				}
				passwordHelper.passwordField.setText("");
				passwordHelper.fragment.toggleView(R.id.passwordHelper, Boolean.FALSE);
				payFragment.passwordHelper = null;
			}
			// The reference is dropped without running the task.
			if (payFragment.pendingTask != null) {
				payFragment.pendingTask = null;
			}
		}
	}
	
}
