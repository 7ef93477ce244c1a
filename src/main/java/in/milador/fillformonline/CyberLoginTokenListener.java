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
   public final CyberLoginActivity activity;
   public final String email;
   public final String password;
   @Override
   public final void onComplete(Task<String> task) {
      if (!task.isSuccessful()) {
         Toast.makeText(this.activity, (CharSequence)("Token Failed" + task.getException().toString()), Toast.LENGTH_SHORT).show();
      } else {
         if (task.isSuccessful()) {
            String tokenId = task.getResult();
            FirebaseAuth firebaseAuth = this.activity.auth;
            firebaseAuth.signInWithEmailAndPassword(this.email, this.password).addOnCompleteListener(signInTask -> {
                                       if (signInTask.isSuccessful()) {
                                          String userId = FirebaseAuth.getInstance().getUid();
                                          CyberLoginTokenListener.this.activity.database.document(userId).get().addOnCompleteListener(documentTask -> {
                                                                             Toast loginToast;
                                                                             if (documentTask.isSuccessful()) {
                                                                                DocumentSnapshot document = documentTask.getResult();
                                                                                if (!document.exists()) {
                                                                                    Log.e("TAG11", "No such document");
                                                                                    try {
                                                                                       InputStream is = CyberLoginTokenListener.this.activity.getResources().openRawResource(R.raw.fillformonline_export);
                                                                                       byte[] buffer = new byte[is.available()];
                                                                                       is.read(buffer);
                                                                                       is.close();
                                                                                       String jsonnew = new String(buffer, "UTF-8");
                                                                                       JSONObject root = new JSONObject(jsonnew);
                                                                                       Log.e("TAG11", "onCreate: " + root);
                                                                                       Log.e("TAG112", "onCreate: " + root.getJSONObject("User"));
                                                                                       JSONObject User1 = root.getJSONObject("User").getJSONObject("CyberRegistration").getJSONObject(userId);
                                                                                       Log.e("TAG113", "onCreate: " + User1);
                                                                                       Log.e("TAG113", "onCreate: " + User1.has("Adressss"));
                                                                                       if (User1.has("Name")) {
                                                                                          Map cyberregistarion1 = new HashMap();
                                                                                          cyberregistarion1.put("Name", User1.getString("Name"));
                                                                                          cyberregistarion1.put("Mobile", User1.getString("Mobile"));
                                                                                          cyberregistarion1.put("EmailId", CyberLoginTokenListener.this.activity.form.emailInput.getText().toString().trim());
                                                                                          cyberregistarion1.put("Password", CyberLoginTokenListener.this.activity.form.passwordInput.getText().toString().trim());
                                                                                          cyberregistarion1.put("City", User1.getString("City"));
                                                                                          cyberregistarion1.put("State", User1.getString("State"));
                                                                                          cyberregistarion1.put("Pincode", User1.getString("Pincode"));
                                                                                          cyberregistarion1.put("Address", User1.getString("Address"));
                                                                                          cyberregistarion1.put("Userid", userId);
                                                                                          cyberregistarion1.put("DateTime", CyberLoginTokenListener.this.activity.dateTime);
                                                                                          cyberregistarion1.put("Token", tokenId);
                                                                                          cyberregistarion1.put("Type", "Cyber");
                                                                                          FirebaseFirestore g = FirebaseFirestore.getInstance();
                                                                                          g.collection("User").document(userId).set(cyberregistarion1);
                                                                                          SharedPreferences.Editor cyberLogin = CyberLoginTokenListener.this.activity.sharedPreferences.edit();
                                                                                          cyberLogin.putString("type", "Cyber");
                                                                                          cyberLogin.commit();
                                                                                          Intent intent = new Intent(CyberLoginTokenListener.this.activity, CyberBaseNavActivity.class);
                                                                                          intent.setFlags(268468224);
                                                                                          CyberLoginTokenListener.this.activity.startActivity(intent);
                                                                                          Toast.makeText(CyberLoginTokenListener.this.activity, "Login Successfully", Toast.LENGTH_LONG).show();
                                                                                       }
                                                                                    } catch (IOException | JSONException e) {
                                                                                          Log.e("TAG11", "onCreate: errorrrrr " + e.getMessage());
                                                                                          CyberLoginTokenListener.this.activity.form.emailInput.getText().clear();
                                                                                          CyberLoginTokenListener.this.activity.form.passwordInput.getText().clear();
                                                                                          Toast.makeText(CyberLoginTokenListener.this.activity, "Not a cyber account.", Toast.LENGTH_LONG).show();
                                                                                          FirebaseAuth.getInstance().signOut();
                                                                                          e.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    Log.e("TAG11", "Document data: " + document.getData().keySet());
                                                                                    Log.e("TAG111", "onComplete: " + document.getData().get("Type"));
                                                                                    if (!document.getData().get("Type").toString().equalsIgnoreCase("Cyber")) {
                                                                                          CyberLoginTokenListener.this.activity.form.emailInput.getText().clear();
                                                                                          CyberLoginTokenListener.this.activity.form.passwordInput.getText().clear();
                                                                                          Toast.makeText(CyberLoginTokenListener.this.activity, "Not a cyber account.", Toast.LENGTH_LONG).show();
                                                                                          FirebaseAuth.getInstance().signOut();
                                                                                    } else {
                                                                                          SharedPreferences.Editor cyberLogin = CyberLoginTokenListener.this.activity.sharedPreferences.edit();
                                                                                          cyberLogin.putString("type", "Cyber");
                                                                                          cyberLogin.commit();
                                                                                          Intent intent = new Intent(CyberLoginTokenListener.this.activity, CyberBaseNavActivity.class);
                                                                                          intent.setFlags(268468224);
                                                                                          CyberLoginTokenListener.this.activity.startActivity(intent);
                                                                                          loginToast = Toast.makeText(CyberLoginTokenListener.this.activity, "Login Successfully", 1);
                                                                                          loginToast.show();
                                                                                    }
                                                                                }
                                                                             } else {
                                                                                Log.d("TAG", "get failed with ", documentTask.getException());
                                                                                loginToast = Toast.makeText(CyberLoginTokenListener.this.activity, documentTask.getException().getMessage(), 1);
                                                                                loginToast.show();
                                                                             }

                                                                          });
                                       } else {
                                          Toast.makeText(CyberLoginTokenListener.this.activity, "" + signInTask.getException().getMessage(), Toast.LENGTH_SHORT).show();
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
