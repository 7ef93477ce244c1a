/*
 * Stateless helpers called from each screen's onCreate. wire and referLink read the signed-in
 * user's uid and email, so signedOut is expected to run first. wire attaches a submit handler that
 * checks the form name and writes two database entries. It then creates a dialog, passes it to the
 * screen's home factory, and lets showDialog lay out the view. referLink builds a long
 * dynamic-link text and returns the shortening task for the caller to observe.
 */
package in.milador.fillformonline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.User.app_Login;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.Function;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * What the legacy category screens share (after landing_EntranceExam and landing_Result): the
 * sign-in guard, the form request with its submitted dialog, and the referral link.
 */
public final class FormRequest {

    /** Sends a signed-out user to app_Login and finishes the screen; true when it did. */
    public static boolean signedOut(Activity screen) {
        // A signed-in user leaves the screen untouched, and the caller continues its setup.
        if (FirebaseAuth.getInstance().currentUser != null) {
            return false;
        }
        screen.startActivity(new Intent(screen, app_Login.class));
        // Finishing removes the guarded screen so Back from login does not return to it. Callers
        // must return right after a true result.
        screen.finish();
        return true;
    }

    /**
     * Wires the screen's buttonSubmit: a filled edt_FormName is stored as Landing/<category>/<uid> =
     * "form=remarks" and pushed as class_UserData to Admin/Landing/<category>, then the submitted
     * dialog offers the screen's Home and Share listeners.
     */
    public static void wire(Activity screen, String category, Function<AlertDialog, View.OnClickListener> home,
                            View.OnClickListener share) {
        // The inputs are looked up once, at wiring time. Every screen passed in must have
        // edt_FormName, edt_FormRemarks and buttonSubmit.
        EditText formInput = screen.findViewById(R.id.edt_FormName);
        EditText remarksInput = screen.findViewById(R.id.edt_FormRemarks);
        screen.findViewById(R.id.buttonSubmit).setOnClickListener(v -> {
            // Only the form name is required; remarks may be empty, and neither value is trimmed.
            String form = formInput.getText().toString();
            String remarks = remarksInput.getText().toString();
            if (form.isEmpty()) {
                formInput.setError("Please Enter Form Name");
                return;
            }
            FirebaseUser user = FirebaseAuth.getInstance().currentUser;
            // Name and Mobile come from the register preferences and fall back to empty text when
            // absent.
            android.content.SharedPreferences sp = screen.getSharedPreferences("register", Activity.MODE_PRIVATE);
            String time = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
            DatabaseReference root = FirebaseDatabase.getInstance().getReference();
            // Keeps one value per user and category, so a new request overwrites the previous one.
            // With form "SSC" and empty remarks, the stored value is "SSC=".
            root.child("Landing").child(category).child(user.getUid()).setValue(form + "=" + remarks);
            // push gives each request its own generated key, so the admin list keeps every
            // request, unlike the per-user entry above.
            root.child("Admin").child("Landing").child(category).push().setValue(new class_UserData(sp.getString("Name", ""),
                    sp.getString("Mobile", ""), user.getEmail(), user.getUid(), time, form, remarks));
            Toast.makeText(screen, "Request has been Submitted Successfully", Toast.LENGTH_LONG).show();
            AlertDialog dialog = new AlertDialog.Builder(screen).a();
            // The dialog exists before the home factory runs, so the listener it returns can hold
            // that dialog and close it later.
            showDialog(dialog, "Your Request for Form:" + form
                    + " has been Submitted Successfully,\nTeam will contact you shortly", home.apply(dialog), share);
        });
    }

    /** Shows dialog_reqsubmit with the text; Close dismisses it, Home and Share get the given listeners. */
    public static void showDialog(AlertDialog dialog, String text, View.OnClickListener home, View.OnClickListener share) {
        // Inflated with no parent, so the layout's root parameters are not applied until setView
        // hosts it.
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_reqsubmit, null);
        ((TextView) view.findViewById(R.id.submitted)).setText(text);
        view.findViewById(R.id.tapHome).setOnClickListener(home);
        view.findViewById(R.id.tapShare).setOnClickListener(share);
        view.findViewById(R.id.tapClose).setOnClickListener(v -> dialog.dismiss());
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view);
        dialog.show();
    }

    /** The signed-in user's referral link, shortened; refer tags it (e.g. "refer_Admission"). */
    public static Task<ShortDynamicLink> referLink(Activity screen, String refer) {
        // The store page address is built from this app's package name, so it follows the
        // installed id.
        String app = "https://play.google.com/store/apps/details?id=" + screen.getPackageName();
        // The store address, the user's email and the refer tag are joined with "+" and "-". For
        // example, refer "refer_Admission" ends the link part with "+<email>-refer_Admission".
        String link = "https://links.example/?link=" + app + "+" + FirebaseAuth.getInstance().currentUser.getEmail() + "-" + refer
                + "&apn=" + screen.getPackageName() + "&st=Fill Form Online-App"
                + "&sd=Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form"
                + "&si=" + R.mipmap.ic_launcher;
        // The long link is handed to the dynamic links library to shorten. The returned task
        // completes asynchronously, so callers attach their own completion listener.
        return FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(link)).buildShortDynamicLink();
    }
}
