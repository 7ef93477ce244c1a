/*
 * Shows one form request and lets the user pick a cyber's offer and pay for it. onCreate reads the
 * exam name and request id from the launching intent, then fetches that Requests document.
 * AcceptedByListHandler gets this activity as its AcceptedByListener, and offers come back through
 * onAccepted, which shows the chosen name and fee and sets the Book button's BookClickListener.
 * The launcher registered in the constructor delivers an activity result to ResultCallback.
 * markPaymentComplete writes the payment fields to the same document, so it depends on reqId
 * having been set by onCreate.
 */
package in.milador.fillformonline.Navigation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import app.binding.BookingBinding;

import callbacks.AcceptedByListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.contract.ActivityResultContracts;

import app.cyber.AcceptedByListHandler;

import app.handlers.BookClickListener;
import app.handlers.SuccessCallback;
import app.handlers.UpdateErrorLogger;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.ArrayList;
import java.util.HashMap;

import maps.MapFactory;

import results.ResultCallback;

import tuples.KeyValue;
import androidx.databinding.DataBindingUtil;

public final class TotalReqDetailActivity extends BaseActivity implements AcceptedByListener {
    public BookingBinding binding;
    public ArrayList<AcceptedByObjectModel> acceptedList = new ArrayList<>();
    public String reqId = "";
    public FirebaseFirestore db;
    public String examName = "";
    public String statusText = "";
    public String fee = "", cyberName = "";
    public androidx.activity.result.ActivityResultLauncher launcher;

    /**
     * Registration is done at construction because an activity must register its result launchers
     * before it reaches STARTED. The key joins a fixed prefix with the next local request code, so
     * each registration gets its own key.
     */
    public TotalReqDetailActivity() {
        // Registers the payment result callback; the Book button launches through launcher
        launcher = activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 12));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding field is assigned before any getBinding call below, since getBinding throws
        // while it is still null.
        BookingBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_total_req_detail);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this,R.la…ctivity_total_req_detail)");
        this.binding = contentBinding;
        db = FirebaseFirestore.getInstance();
        // A missing extra makes String.valueOf return the text "null", so the title reads "null"
        // instead of throwing.
        getBinding().titleTxt.setText(String.valueOf(getIntent().getStringExtra("examname")));
        this.reqId = String.valueOf(getIntent().getStringExtra("reqId"));
        String id = String.valueOf(getIntent().getStringExtra("reqId"));
        // The id read here is the same value as reqId. The success handler receives this activity,
        // which is how offers return through onAccepted.
        db.collection("Requests").document(id).get().addOnSuccessListener(new AcceptedByListHandler(this, 2));
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final BookingBinding getBinding() {
        BookingBinding bookingBinding = this.binding;
        if (bookingBinding != null) {
            return bookingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only cyberName and totalFee are null-checked; transactionId may be null and is then written
     * as null. Firestore update changes just these four fields and fails when the document does
     * not exist, which sends the error to UpdateErrorLogger.
     */
    public final void markPaymentComplete(String cyberName, String totalFee, String transactionId) {
        Intrinsics.checkNotNullParameter(cyberName, "cyberName");
        Intrinsics.checkNotNullParameter(totalFee, "totalFee");
        HashMap data = MapFactory.hashMapOf(new KeyValue[]{new KeyValue<>("CyberName", cyberName),
                new KeyValue<>("TotalFee", totalFee),
                new KeyValue<>("paymentComplete", true),
                new KeyValue<>("transactionId", transactionId)});
        db.collection("Requests").document(this.reqId).update(data)
                .addOnSuccessListener(new SuccessCallback(this, 0))
                .addOnFailureListener(new UpdateErrorLogger(this, 1));
    }

    @Override
    public final void onAccepted(String cyberName, String fee, String cyberUserId) {

        getBinding().slectedSyberName.setVisibility(View.VISIBLE);
        getBinding().slectedSyberName.setText(cyberName + " : ₹" + fee);
        getBinding().bookBtn.setOnClickListener(new BookClickListener(this, cyberUserId, fee, cyberName, 0));
    }

    /**
     * The result is RESULT_OK with updated=true on every back press, whether or not anything
     * changed, so the caller always sees an update.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("updated", true);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }
}
