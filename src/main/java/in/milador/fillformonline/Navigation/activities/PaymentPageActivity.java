/*
 * A payment screen. It shows the "amount" extra as a price, preloads the checkout page in a
 * WebView, and sends the submit button to MultiClickListener. A puts a result with
 * "paymentComplete" true and the "tranxId" string, then finishes. The back handler builds a result
 * with "paymentComplete" false, so callers must read that extra rather than the result code, which
 * is RESULT_OK either way. u only reports the message and leaves the screen open.
 */
package in.milador.fillformonline.Navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.e2_2;
import com.razorpay.l_2;
import com.razorpay.n_2;
import com.razorpay.o_2;
import com.razorpay.x0_2;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import app.handlers.MultiClickListener;

import com.google.firebase.auth.FirebaseUser;

import app.binding.PaymentFormBinding;
import androidx.databinding.DataBindingUtil;

public final class PaymentPageActivity extends AppCompatActivity implements x0_2 {
    public PaymentFormBinding binding;
    /**
     * Replaced in onCreate. String.valueOf makes a missing extra show as the text "null" rather
     * than this default.
     */
    public String amount = "0";
    public static final int NO_RESULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_page);
        Context context = this.getApplicationContext();
        // Preload the checkout page in a background WebView
        o_2.w = 0L;
        o_2.x = 0L;
        o_2.y = false;

        Context wrapped = context.getApplicationContext();
        WebView v;
        o_2.v = v = new WebView(wrapped);
        l_2.w(wrapped, v);
        o_2.v.setWebViewClient(new n_2());
        o_2.v.setWebChromeClient(new e2_2());
        o_2.v.loadUrl("https://api.razorpay.com/v1/checkout/public");
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.currentUser;
        // Requires a signed-in user; getUid on a null user throws.
        String senderId = currentUser.getUid();
        this.amount = String.valueOf(this.getIntent().getStringExtra("amount"));
        // An amount extra of "499" shows as "Rs. 499".
        this.getBinding().priceTxt.setText("Rs. " + this.amount);
        this.getBinding().submitBtn.setOnClickListener(new MultiClickListener(this, 2));
    }

    public final PaymentFormBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("paymentComplete",false);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Logs p0, returns it as "tranxId" with "paymentComplete" true under RESULT_OK, and finishes,
     * which hands the result to the caller.
     */
    @Override
    public final void A(String p0) {
        Log.e("TAG", "onPaymentSuccess: "+p0);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("paymentComplete",true);
        bundle.putString("tranxId",p0);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Shows p0 as a toast and logs it. The activity stays open, so the user can submit again.
     */
    @Override
    public final void u(String p0) {
        Toast.makeText(this, p0, Toast.LENGTH_SHORT).show();
        Log.e("TAG", "onPaymentError: "+p0);
    }
}
