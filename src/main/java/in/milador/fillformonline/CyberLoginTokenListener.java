/*
 * Finishes a cyber-account login once a task producing a token string completes. On success it
 * signs in with the captured email and password, then loads the user's document from
 * activity.database and decides whether the account is of type Cyber. If no document exists, it
 * falls back to a bundled JSON export keyed by uid under User/CyberRegistration. A record found
 * there with a Name is copied into a new Firestore User document, together with the token and Type
 * "Cyber". Both successful branches store "type"="Cyber" in the activity's preferences and open
 * CyberBaseNavActivity in a fresh task. A non-cyber account is signed out and the form is cleared.
 * Each step runs inside the previous task's completion callback, so the steps happen strictly in
 * order.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class CyberLoginTokenListener implements OnCompleteListener<String> {
   /**
    * Login screen whose auth, database, form, sharedPreferences and dateTime the nested callbacks
    * read. It is also the Context for toasts and intents.
    */
   public final CyberLoginActivity activity;
   /**
    * Credentials used for sign-in. The fallback record below takes its email and password from the
    * form fields instead.
    */
   public final String email;
   public final String password;
   @Override
   public final void onComplete(Task<String> task) {
      if (!task.isSuccessful()) {
         // When the token task fails, no sign-in is attempted and only the exception text is
         // shown.
         Toast.makeText(this.activity, "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
      } else {
         if (task.isSuccessful()) {
            // The token is stored only when a record is created from the bundled export. An
            // existing document is never updated with it.
            String tokenId = task.getResult();
            this.activity.auth.signInWithEmailAndPassword(this.email, this.password).addOnCompleteListener(signInTask -> {
                                       if (signInTask.isSuccessful()) {
                                          // This uid is both the document id in activity.database
                                          // and the key looked up inside the bundled export.
                                          String userId = FirebaseAuth.getInstance().getUid();
                                          activity.database.document(userId).get().addOnCompleteListener(documentTask -> {
                                                                             if (documentTask.isSuccessful()) {
                                                                                DocumentSnapshot document = documentTask.getResult();
                                                                                // There is no document for this uid, so the bundled
                                                                                // JSON export decides whether this is a cyber
                                                                                // account.
                                                                                if (!document.exists()) {
                                                                                    Log.e("TAG11", "No such document");
                                                                                    try {
                                                                                       InputStream is = activity.getResources().openRawResource(R.raw.fillformonline_export);
                                                                                       byte[] buffer = new byte[is.available()];
                                                                                       is.read(buffer);
                                                                                       is.close();
                                                                                       // The whole raw resource is decoded as UTF-8 and
                                                                                       // parsed as a single JSON object.
                                                                                       String json = new String(buffer, "UTF-8");
                                                                                       JSONObject root = new JSONObject(json);
                                                                                       Log.e("TAG11", "onCreate: " + root);
                                                                                       Log.e("TAG112", "onCreate: " + root.getJSONObject("User"));
                                                                                       // getJSONObject throws JSONException when User,
                                                                                       // CyberRegistration or this uid is absent. For
                                                                                       // example, a uid with no entry under
                                                                                       // CyberRegistration ends in the catch below: the
                                                                                       // user sees "Not a cyber account." and is signed
                                                                                       // out.
                                                                                       JSONObject userRecord = root.getJSONObject("User").getJSONObject("CyberRegistration").getJSONObject(userId);
                                                                                       Log.e("TAG113", "onCreate: " + userRecord);
                                                                                       Log.e("TAG113", "onCreate: " + userRecord.has("Adressss"));
                                                                                       // A record without Name does nothing further. No
                                                                                       // document is written, no navigation happens, and
                                                                                       // the user stays signed in.
                                                                                       if (userRecord.has("Name")) {
                                                                                          Map cyberRegistration = new HashMap();
                                                                                          cyberRegistration.put("Name", userRecord.getString("Name"));
                                                                                          // getString throws for a missing Mobile, City,
                                                                                          // State, Pincode or Address, which also sends
                                                                                          // control to the catch.
                                                                                          cyberRegistration.put("Mobile", userRecord.getString("Mobile"));
                                                                                          cyberRegistration.put("EmailId", activity.form.emailInput.getText().toString().trim());
                                                                                          cyberRegistration.put("Password", activity.form.passwordInput.getText().toString().trim());
                                                                                          cyberRegistration.put("City", userRecord.getString("City"));
                                                                                          cyberRegistration.put("State", userRecord.getString("State"));
                                                                                          cyberRegistration.put("Pincode", userRecord.getString("Pincode"));
                                                                                          cyberRegistration.put("Address", userRecord.getString("Address"));
                                                                                          cyberRegistration.put("Userid", userId);
                                                                                          cyberRegistration.put("DateTime", activity.dateTime);
                                                                                          // Type "Cyber" is the value the existing-document
                                                                                          // branch below checks for.
                                                                                          cyberRegistration.put("Token", tokenId);
                                                                                          cyberRegistration.put("Type", "Cyber");
                                                                                          // set() replaces any document at User/uid. The write
                                                                                          // is not awaited, so navigation goes ahead without
                                                                                          // its result.
                                                                                          FirebaseFirestore.getInstance().collection("User").document(userId).set(cyberRegistration);
                                                                                          SharedPreferences.Editor cyberLogin = activity.sharedPreferences.edit();
                                                                                          cyberLogin.putString("type", "Cyber");
                                                                                          // commit() writes synchronously, so the stored type
                                                                                          // is saved before the next screen starts.
                                                                                          cyberLogin.commit();
                                                                                          Intent intent = new Intent(activity, CyberBaseNavActivity.class);
                                                                                          // NEW_TASK together with CLEAR_TASK empties the back
                                                                                          // stack, so pressing Back in CyberBaseNavActivity
                                                                                          // does not return to this login screen.
                                                                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                          activity.startActivity(intent);
                                                                                          Toast.makeText(activity, "Login Successfully", Toast.LENGTH_LONG).show();
                                                                                       }
                                                                                    } catch (IOException | JSONException e) {
                                                                                          Log.e("TAG11", "onCreate: errorrrrr " + e.getMessage());
                                                                                          activity.form.emailInput.getText().clear();
                                                                                          activity.form.passwordInput.getText().clear();
                                                                                          Toast.makeText(activity, "Not a cyber account.", Toast.LENGTH_LONG).show();
                                                                                          FirebaseAuth.getInstance().signOut();
                                                                                          e.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    Log.e("TAG11", "Document data: " + document.getData().keySet());
                                                                                    Log.e("TAG111", "onComplete: " + document.getData().get("Type"));
                                                                                    // For an existing document, Type is compared to
                                                                                    // "Cyber" ignoring case. "cyber" passes, while any
                                                                                    // other type clears the form and signs the user out.
                                                                                    if (!document.getData().get("Type").toString().equalsIgnoreCase("Cyber")) {
                                                                                          activity.form.emailInput.getText().clear();
                                                                                          activity.form.passwordInput.getText().clear();
                                                                                          Toast.makeText(activity, "Not a cyber account.", Toast.LENGTH_LONG).show();
                                                                                          FirebaseAuth.getInstance().signOut();
                                                                                    } else {
                                                                                          // An existing cyber account only records the type
                                                                                          // and navigates. Its Firestore document and token
                                                                                          // are left untouched.
                                                                                          SharedPreferences.Editor cyberLogin = activity.sharedPreferences.edit();
                                                                                          cyberLogin.putString("type", "Cyber");
                                                                                          cyberLogin.commit();
                                                                                          Intent intent = new Intent(activity, CyberBaseNavActivity.class);
                                                                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                                          activity.startActivity(intent);
                                                                                          Toast.makeText(activity, "Login Successfully", Toast.LENGTH_LONG).show();
                                                                                    }
                                                                                }
                                                                             } else {
                                                                                // A failed document read shows the error message but
                                                                                // leaves the user signed in.
                                                                                Log.d("TAG", "get failed with ", documentTask.getException());
                                                                                Toast.makeText(activity, documentTask.getException().getMessage(), Toast.LENGTH_LONG).show();
                                                                             }

                                                                          });
                                       } else {
                                          // A sign-in failure shows the Firebase message and
                                          // changes nothing else.
                                          Toast.makeText(activity, "" + signInTask.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                          Log.e("TAG", "onComplete: " + signInTask.getException().getMessage());
                                       }

                                    });
         }
      }
   }
   public CyberLoginTokenListener(CyberLoginActivity activity,String email,String password) {
      this.activity = activity;
      this.email = email;
      this.password = password;
   }
}
