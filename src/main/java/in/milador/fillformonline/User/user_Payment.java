package in.milador.fillformonline.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;
import in.milador.fillformonline.user_Transaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;
import android.support.v4.media.CommonOutlines;

public class user_Payment extends AppCompatActivity {
  public Button payNowButton, showTransButton;
  public EditText amountField, remarksField;
  public FirebaseDatabase databaseInstance = FirebaseDatabase.getInstance();
  public DatabaseReference paymentStatusRef, adminPaymentStatusRef;

  /**
   * Firebase Authentication User details
   */
  public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
  public FirebaseUser currentUser = firebaseAuth.currentUser;
  /**
   * These are set when the activity is constructed: userEmail receives the current user's UID and
   * userDisplayName the email, and both are null with no signed-in user. userName and userMobile
   * stay null until onCreate reads them from preferences.
   */
  public String userName, userMobile, userEmail = currentUser != null ? currentUser.getUid() : null, userDisplayName = currentUser != null ? currentUser.getEmail() : null;
  public String upiPayeeId = "payee@paytm";
  public String upiPayeeName = "Sample Payee";
  public class_UserData paymentData;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_payment);
    // The language is read with an empty default and written back unchanged, so the key always
    // exists after this screen opens.
    SharedPreferences sharedPreferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
    String language = sharedPreferences.getString("MyLanguage", "");
    Locale locale = CommonOutlines.newLocale(language);
    Configuration config = new Configuration();
    config.locale = locale;
    // Applying the locale to the base context's resources makes later resource lookups in this
    // activity use the chosen language.
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
    editor.putString("MyLanguage", language);
    editor.apply();

    // Without a signed-in user this starts the login screen and finishes, but the rest of onCreate
    // still runs in this call.
    if (FirebaseAuth.getInstance().currentUser == null) {
      startActivity(new Intent(this, app_Login.class));
      finish();
    }
    SharedPreferences preferences = getSharedPreferences("register", MODE_PRIVATE);
    // Both keys must be present, otherwise userName and userMobile stay null and are stored as
    // null.
    if (preferences.contains("Name") & preferences.contains("Mobile")) {
      userName = preferences.getString("Name", "");
      userMobile = preferences.getString("Mobile", "");
    }
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.Payment_title);

    //Button
    showTransButton = findViewById(R.id.showTrans);
    payNowButton = findViewById(R.id.payNowUPI);
    //EditText
    amountField = findViewById(R.id.totalFees);
    remarksField = findViewById(R.id.feesRemarks);
    // Every payment result is pushed to both of these references.
    paymentStatusRef = databaseInstance.getReference().child("Payment Status");
    adminPaymentStatusRef = databaseInstance.getReference().child("Admin").child("Payment Status");

    payNowButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Remarks are checked before amount, so only one error shows at a time; the amount is only
        // checked for being blank, not for being numeric.
        if (TextUtils.isEmpty(remarksField.getText().toString().trim())) {
          Toast.makeText(user_Payment.this, " Please Enter Form Name with Email id", Toast.LENGTH_LONG).show();
          remarksField.setError("Enter Form Name with Email id");
        } else if (TextUtils.isEmpty(amountField.getText().toString().trim())) {
          Toast.makeText(user_Payment.this, "Entered Amount is invalid", Toast.LENGTH_LONG).show();
          amountField.setError("Enter Total Amount");
        } else {
          String name = upiPayeeName;
          String upiId = upiPayeeId;
          String note = remarksField.getText().toString();
          String amount = amountField.getText().toString();

          Log.e("main ", "name " + name + "--up--" + upiId + "--" + note + "--" + amount);
          // These are the standard UPI deep-link parameters: payee address, payee name, note,
          // amount and currency. An amount of "150" ends the link with am=150&cu=INR.
          Uri uri = Uri.parse("upi://pay").buildUpon()
                  .appendQueryParameter("pa", upiId)
                  .appendQueryParameter("pn", name)
                  .appendQueryParameter("tn", note)
                  .appendQueryParameter("am", amount)
                  .appendQueryParameter("cu", "INR")
                  .build();

          Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
          upiPayIntent.setData(uri);

          // will always show a dialog to user to choose an app
          Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");

          // check if intent resolves
          if (null != chooser.resolveActivity(getPackageManager())) {
            // Request code 0 is the only case that onActivityResult handles.
            startActivityForResult(chooser, 0);
          } else {
            Toast.makeText(user_Payment.this, "No UPI app found, please install to continue", Toast.LENGTH_LONG).show();
          }
        }
      }
    });

    showTransButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        startActivity(new Intent(user_Payment.this, user_Transaction.class));
      }
    });
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.e("main ", "response " + resultCode);
    switch (requestCode) {
      case 0:
        // A result code of 11 is handled the same as RESULT_OK, and both read the "response"
        // extra.
        if ((RESULT_OK == resultCode) || (resultCode == 11)) {
          if (data != null) {
            String trxt = data.getStringExtra("response");
            Log.e("UPI", "onActivityResult: " + trxt);
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(trxt);
            userCyberDataOperation(dataList);
          } else {
            // With no returned intent, "nothing" is passed on; it has no "=", so the parser
            // records it as a cancellation.
            Log.e("UPI", "onActivityResult: " + "Return data is null");
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add("nothing");
            userCyberDataOperation(dataList);
          }
        } else {
          //when user simply back without payment
          Log.e("UPI", "onActivityResult: " + "Return data is null");
          // Any other result code also sends "nothing", so backing out without paying is recorded
          // as cancelled when online.
          ArrayList<String> dataList = new ArrayList<>();
          dataList.add("nothing");
          userCyberDataOperation(dataList);
        }
        break;
    }
  }

  /**
   * Turns the UPI app's response string into a stored record. Only the first list element is used.
   * The record's status line is Successful, Cancelled or Payment Failed, or a no-internet failure
   * when there is no connection.
   */
  public final void userCyberDataOperation(ArrayList<String> data) {
    final Calendar calendar = Calendar.getInstance();
    // Uses a 12-hour clock with AM/PM and the default locale; this text becomes the record's date.
    String TransactionDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());
    ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = conMgr != null ? conMgr.getActiveNetworkInfo() : null;
    // When offline, parsing is skipped entirely and a no-internet record is built instead.
    if (netInfo != null && netInfo.isConnected() && netInfo.isConnectedOrConnecting() && netInfo.isAvailable()) {
      String str = data.get(0);
      Log.e("UPIPAY", "upiPaymentDataOperation: " + str);
      String paymentCancel = "";
      // A missing "response" extra arrives as null and becomes "discard", which has no "=" and so
      // leads to the cancelled branch.
      if (str == null) str = "discard";
      String status = "";
      String approvalRefNo = "";
      // The response is split on & and then on =, and keys are compared case-insensitively. For
      // "txnId=1&Status=SUCCESS&ApprovalRefNo=77", status becomes "success" and approvalRefNo
      // becomes "77"; if both ApprovalRefNo and txnRef appear, the later one wins.
      String response[] = str.split("&");
      for (int i = 0; i < response.length; i++) {
        String equalStr[] = response[i].split("=");
        if (equalStr.length >= 2) {
          if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
            status = equalStr[1].toLowerCase();
          } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
            approvalRefNo = equalStr[1];
          }
        } else {
          // Any segment without "=" sets the cancel flag, even when other segments parsed
          // normally.
          paymentCancel = "Payment cancelled by user.";
        }
      }
      // Success is tested first, so a success status wins over a cancel flag; any other status
      // without a cancel flag, including an empty one, counts as failed.
      if (status.equals("success")) {
        Log.e("UPI", "payment successfull: " + approvalRefNo);
        Toast.makeText(this, "payment successfull:" + "\n" + approvalRefNo, Toast.LENGTH_LONG).show();

        String trasStatus = "\nRemarks:" + "" + remarksField.getText().toString() + "" + "\nAmount=" + "" + amountField.getText().toString() + "" + "\nTransaction Status=" + "Successful" + "\nTransaction No=" + approvalRefNo;
        paymentData = new class_UserData(userName, userMobile, userDisplayName, trasStatus, userEmail, TransactionDate);
      } else if ("Payment cancelled by user.".equals(paymentCancel)) {
        Log.e("UPI", "Cancelled by user: " + approvalRefNo);
        Toast.makeText(this, "Payment Cancelled by user:" + approvalRefNo, Toast.LENGTH_LONG).show();

        String trasStatus = "\nRemarks:" + "" + remarksField.getText().toString() + "" + "\nAmount=" + "" + amountField.getText().toString() + "" + "\nTransaction Status=" + "Cancelled by class_User" + "\nTransaction No=" + approvalRefNo;
        paymentData = new class_UserData(userName, userMobile, userDisplayName, trasStatus, userEmail, TransactionDate);
      } else {
        Log.e("UPI", "failed payment: " + approvalRefNo);
        Toast.makeText(this, "Transaction failed.Please try again:" + "\n " + approvalRefNo, Toast.LENGTH_LONG).show(); // Toast for when a transaction fails
        String trasStatus = "\nRemarks:" + "" + remarksField.getText().toString() + "" + "\nAmount=" + "" + amountField.getText().toString() + "" + "\nTransaction Status=" + "Payment Failed" + "\nTransaction No=" + approvalRefNo;
        paymentData = new class_UserData(userName, userMobile, userDisplayName, trasStatus, userEmail, TransactionDate);
      }
    } else {
      Log.e("UPI", "Internet issue: ");
      Toast.makeText(this, "Internet connection is not available." + "\nPlease check and try again", Toast.LENGTH_LONG).show();
      // The offline record has no Transaction No line, because nothing was parsed.
      String transStatus = "\nRemarks:" + "" + remarksField.getText().toString() + "" + "\nAmount=" + "" + amountField.getText().toString() + "" + "\nTransaction Status=" + "Transaction Failed due to No Internet Connection";
      paymentData = new class_UserData(userName, userMobile, userDisplayName, transStatus, userEmail, TransactionDate);
    }
    //Push Payment details in FireBase DB
    adminPaymentStatusRef.push().setValue(paymentData);
    paymentStatusRef.push().setValue(paymentData);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Throws only if the FirebaseAuth instance is null; nothing else is checked here.
    Objects.requireNonNull(firebaseAuth);
  }
}
