/*
 * Screen where a signed-in user picks document files and uploads them to Firebase Storage, then
 * moves on to payment. onCreate applies the saved language and sends a signed-out user to login.
 * It then looks up nineteen attach buttons and nineteen upload buttons and gives each its own
 * listener object built with this activity. A permission result for request code 9 opens the
 * picker, and the pick returns under code 86 into selectedFileUri. uploadFile stores a given URI
 * under Uploads/<uid>/ while showing a progress dialog. The fields are public and shared with
 * those listener objects, and a popup dialog opens once per activity instance, from onCreate or
 * onStart.
 */
package in.milador.fillformonline.Profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.user_Payment;

import java.util.Locale;
import java.util.Objects;

import com.google.firebase.database.FirebaseDatabase;

import app.adapters.ActionClickListener;
import app.handlers.DialogButtonClickListener;
import app.handlers.SendOrPaymentListener;

import app.profile.ui.ResdProofUploadListener;
import app.profile.ui.StudAadharUploadListener;
import app.profile.ui.FathAadharUploadListener;
import app.profile.ui.MothAadharUploadListener;
import app.profile.ui.UploadProgressListener;
import app.profile.ui.StudPhotoUploadListener;
import app.profile.ui.FathPhotoUploadListener;
import app.profile.ui.MothPhotoUploadListener;
import app.profile.ui.TransCertUploadListener;
import app.profile.ui.MigCertUploadListener;
import app.profile.ui.OthDocsUploadClick;
import app.profile.ui.MothAadharPermissionClick;
import app.profile.ui.SSignUploadClick;
import app.profile.ui.StudPhotoPermissionClick;
import app.profile.ui.MSheet10UploadClick;
import app.profile.ui.FathPhotoPermissionClick;
import app.profile.ui.Certi10UploadClick;
import app.profile.ui.MothPhotoPermissionClick;
import app.profile.ui.MSheet12UploadClick;
import app.profile.ui.TransCertPermissionClick;
import app.profile.ui.MigCertPermissionClick;
import app.profile.ui.UploadFailureCallback;
import app.profile.ui.Certi12UploadClick;
import app.profile.ui.OthDocsPermissionClick;
import app.profile.ui.MSheetGradUploadClick;
import app.profile.ui.SSignPermissionClick;
import app.profile.ui.CertiGradUploadClick;
import app.profile.ui.MSheet10PermissionClick;
import app.profile.ui.Certi10PermissionClick;
import app.profile.ui.CasteCertiUploadClick;
import app.profile.ui.UploadSuccessCallback;
import app.profile.ui.MSheet12PermissionClick;
import app.profile.ui.StudBirthCPermissionClick;
import app.profile.ui.Certi12PermissionClick;
import app.profile.ui.ResdProofPermissionClick;
import app.profile.ui.MSheetGradPermissionClick;
import app.profile.ui.StudAadharPermissionClick;
import app.profile.ui.CertiGradPermissionClick;
import uploaddoc.CasteCertiPermissionClick;
import uploaddoc.FathAadharPermissionClick;
import uploaddoc.StudBirthCUploadClick;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageTask;
import android.support.v4.media.CommonOutlines;

public class user_Profile_UploadDoc extends AppCompatActivity {

    public final static int NO_FLAG = 0 ;
    /**
     * Attach buttons, one per document kind; in onCreate each gets its own permission-click
     * listener built with this activity.
     */
    public Button studBirthCAttachButton, resdProofAttachButton, studAadharAttachButton, fathAadharAttachButton, mothAadharAttachButton, sSignAttachButton, mSheet10AttachButton, certi10AttachButton, mSheet12AttachButton, certi12AttachButton, mSheetGradAttachButton, certiGradAttachButton, casteCertiAttachButton;
    public Button studPhotoAttachButton, fathPhotoAttachButton, mothPhotoAttachButton, transCertAttachButton, migCertAttachButton, othDocsAttachButton;
    /**
     * Upload buttons, paired by name with the attach buttons above; all start disabled, and each
     * gets its own upload listener.
     */
    public Button studBirthCUploadButton, resdProofUploadButton, studAadharUploadButton, fathAadharUploadButton, mothAadharUploadButton, sSignUploadButton, mSheet10UploadButton, certi10UploadButton, mSheet12UploadButton, certi12UploadButton, mSheetGradUploadButton, certiGradUploadButton, casteCertiUploadButton;
    public Button studPhotoUploadButton, fathPhotoUploadButton, mothPhotoUploadButton, transCertUploadButton, migCertUploadButton, othDocsUploadButton;
    public Button proceedToPayButton;
    /**
     * Replaced by a new dialog on each uploadFile call, so it holds only the most recent upload's
     * dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Assigned in onCreate; uploadFile reads it through the activity, so an upload needs onCreate
     * to have run first.
     */
    public FirebaseStorage storage;
    /**
     * Last URI returned by the picker. It is set in onActivityResult and cleared there when a pick
     * brings no file.
     */
    public Uri selectedFileUri;
    /**
     * Built in code rather than from the layout, and used as the custom view of toast for every
     * status message.
     */
    public TextView statusText;
    /**
     * One shared Toast, centred and long; each message changes statusText, sets it as the view and
     * calls show again.
     */
    public Toast toast;
    /**
     * Set to true by showUploadDialog and never reset in this class, so a new activity instance
     * starts with it false again.
     */
    public boolean uploadDialogShown;
    /* Firebase Auth reference object */
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    /*---------------------------------------------------------------------*/
    @Override
    public final void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );

        // The layout must be set before any findViewById below, which would otherwise find no
        // views.
        setContentView ( R.layout.user_profile_uploaddoc_activity );

        // The saved language code is read, turned into a Locale and applied to the base context's
        // resources; when the key is absent the default given here is used.
        SharedPreferences sp = getSharedPreferences("LanguageSettings" , MODE_PRIVATE);
        String lang = sp.getString ( "MyLanguage" , "" );
        Locale locale = CommonOutlines.newLocale ( lang );
        Configuration config = new Configuration();
        config.locale = locale;
        // setContentView has already run, so text inflated from the layout keeps the earlier
        // configuration; resources loaded after this line, such as the toolbar title and the
        // dialog text, use the new locale.
        getBaseContext ().getResources ().updateConfiguration (config , getBaseContext ().getResources ().getDisplayMetrics ());

        // Writes back the value just read, so the key exists afterward even when it was missing
        // and the default was used.
        SharedPreferences.Editor editor = getSharedPreferences ( "LanguageSettings" , MODE_PRIVATE ).edit ();
        editor.putString ( "MyLanguage" , lang );
        editor.apply ();

        SharedPreferences prf = getSharedPreferences("prefs", MODE_PRIVATE);
        // The flag defaults to true when absent, and this class reads it but never writes it, so
        // the dialog opens here on every create while the key stays unset.
        if ( prf.getBoolean("firstStart", true)) {

            showUploadDialog ();
        }

        // finish() does not return from onCreate: the rest of the setup below still runs in the
        // signed-out case, and the activity closes after the method ends.
        if ( FirebaseAuth.getInstance ().getCurrentUser () == null ) {

            startActivity ( new Intent ( this , app_Login.class ) );
            finish ();
        }

        TextView loginStatus = findViewById ( R.id.loginstatus );

        // Reference the storage
        storage = FirebaseStorage.getInstance();

        FirebaseDatabase.getInstance ();

        statusText = new TextView( this );
        statusText.setTextColor ( Color.RED );
        statusText.setBackgroundColor ( getResources ().getColor ( R.color.colorAccent ) );
        statusText.setTextSize ( 20 );

        toast = new Toast( this );

        toast.setGravity ( Gravity.CENTER, 0, 0 );
        toast.setDuration ( Toast.LENGTH_LONG );

        /* Setting a bold italic font to TextView */
        Typeface typeface = Typeface.create ( "hi", Typeface.BOLD_ITALIC );
        statusText.setTypeface ( typeface) ;

        proceedToPayButton = findViewById ( R.id.btnProceedToPay );

        // Attach a custom toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set the toolbar title
        ActionBar actionbar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar, so this throws only if no action bar
        // is present after that call.
        Objects.requireNonNull(actionbar);
        actionbar.setTitle( R.string.pUpload_Title );

        studBirthCAttachButton = findViewById ( R.id.studBirthCAttach_btn ) ;
        resdProofAttachButton = findViewById ( R.id.resdProofAttach_btn ) ;
        studAadharAttachButton = findViewById ( R.id.studAadharAttach_btn ) ;
        fathAadharAttachButton = findViewById ( R.id.fathAadharAttach_btn ) ;
        mothAadharAttachButton = findViewById ( R.id.mothAadharAttach_btn ) ;
        studPhotoAttachButton = findViewById ( R.id.studPhotoAttach_btn ) ;
        fathPhotoAttachButton = findViewById ( R.id.fathPhotoAttach_btn ) ;
        mothPhotoAttachButton = findViewById ( R.id.mothPhotoAttach_btn ) ;
        transCertAttachButton = findViewById ( R.id.transCertAttach_btn ) ;
        migCertAttachButton = findViewById ( R.id.migCertAttach_btn ) ;
        othDocsAttachButton = findViewById ( R.id.othDocsAttach_btn ) ;
        sSignAttachButton = findViewById ( R.id.sSignAttach_btn ) ;
        mSheet10AttachButton = findViewById ( R.id.mSheet10Attach_btn ) ;
        certi10AttachButton = findViewById ( R.id.certi10Attach_btn ) ;
        mSheet12AttachButton = findViewById ( R.id.mSheet12Attach_btn ) ;
        certi12AttachButton = findViewById ( R.id.certi12Attach_btn ) ;
        mSheetGradAttachButton = findViewById ( R.id.mSheetGradAttach_btn ) ;
        certiGradAttachButton = findViewById ( R.id.certiGradAttach_btn ) ;
        casteCertiAttachButton = findViewById ( R.id.casteCertiAttach_btn ) ;

        // Each listener is a separate object that receives this activity, so no handler instance
        // is shared between buttons.
        studBirthCAttachButton.setOnClickListener ( new StudBirthCPermissionClick ( this ) );
        resdProofAttachButton.setOnClickListener ( new ResdProofPermissionClick ( this ) );
        studAadharAttachButton.setOnClickListener ( new StudAadharPermissionClick ( this ) );
        fathAadharAttachButton.setOnClickListener ( new FathAadharPermissionClick (this) );
        mothAadharAttachButton.setOnClickListener ( new MothAadharPermissionClick (this) );
        studPhotoAttachButton.setOnClickListener ( new StudPhotoPermissionClick (this) );
        fathPhotoAttachButton.setOnClickListener ( new FathPhotoPermissionClick (this) );
        mothPhotoAttachButton.setOnClickListener ( new MothPhotoPermissionClick (this) );
        transCertAttachButton.setOnClickListener ( new TransCertPermissionClick (this) );
        migCertAttachButton.setOnClickListener ( new MigCertPermissionClick (this) );
        othDocsAttachButton.setOnClickListener ( new OthDocsPermissionClick (this) );
        sSignAttachButton.setOnClickListener ( new SSignPermissionClick (this) );
        mSheet10AttachButton.setOnClickListener ( new MSheet10PermissionClick (this) );
        certi10AttachButton.setOnClickListener ( new Certi10PermissionClick (this) );
        mSheet12AttachButton.setOnClickListener ( new MSheet12PermissionClick (this) );
        certi12AttachButton.setOnClickListener ( new Certi12PermissionClick (this) );
        mSheetGradAttachButton.setOnClickListener ( new MSheetGradPermissionClick (this) );
        certiGradAttachButton.setOnClickListener ( new CertiGradPermissionClick (this) );
        casteCertiAttachButton.setOnClickListener ( new CasteCertiPermissionClick (this) );

        studBirthCUploadButton = findViewById ( R.id.studBirthCUpload_btn ) ;
        resdProofUploadButton = findViewById ( R.id.resdProofUpload_btn ) ;
        studAadharUploadButton = findViewById ( R.id.studAadharUpload_btn ) ;
        fathAadharUploadButton = findViewById ( R.id.fathAadharUpload_btn ) ;
        mothAadharUploadButton = findViewById ( R.id.mothAadharUpload_btn ) ;
        studPhotoUploadButton = findViewById ( R.id.studPhotoUpload_btn ) ;
        fathPhotoUploadButton = findViewById ( R.id.fathPhotoUpload_btn ) ;
        mothPhotoUploadButton = findViewById ( R.id.mothPhotoUpload_btn ) ;
        transCertUploadButton = findViewById ( R.id.transCertUpload_btn ) ;
        migCertUploadButton = findViewById ( R.id.migCertUpload_btn ) ;
        othDocsUploadButton = findViewById ( R.id.othDocsUpload_btn ) ;
        sSignUploadButton = findViewById ( R.id.sSignUpload_btn ) ;
        mSheet10UploadButton = findViewById ( R.id.mSheet10Upload_btn ) ;
        certi10UploadButton = findViewById ( R.id.certi10Upload_btn ) ;
        mSheet12UploadButton = findViewById ( R.id.mSheet12Upload_btn ) ;
        certi12UploadButton = findViewById ( R.id.certi12Upload_btn ) ;
        mSheetGradUploadButton = findViewById ( R.id.mSheetGradUpload_btn ) ;
        certiGradUploadButton = findViewById ( R.id.certiGradUpload_btn ) ;
        casteCertiUploadButton = findViewById ( R.id.casteCertiUpload_btn ) ;

        // All nineteen upload buttons start disabled; no line in this class enables them, so only
        // code holding this activity, such as the listeners, can turn them on.
        studBirthCUploadButton.setEnabled ( false );
        resdProofUploadButton.setEnabled ( false );
        studAadharUploadButton.setEnabled ( false );
        fathAadharUploadButton.setEnabled ( false );
        mothAadharUploadButton.setEnabled ( false );
        studPhotoUploadButton.setEnabled ( false );
        fathPhotoUploadButton.setEnabled ( false );
        mothPhotoUploadButton.setEnabled ( false );
        transCertUploadButton.setEnabled ( false );
        migCertUploadButton.setEnabled ( false );
        othDocsUploadButton.setEnabled ( false );
        sSignUploadButton.setEnabled ( false );
        mSheet10UploadButton.setEnabled ( false );
        certi10UploadButton.setEnabled ( false );
        mSheet12UploadButton.setEnabled ( false );
        certi12UploadButton.setEnabled ( false );
        mSheetGradUploadButton.setEnabled ( false );
        certiGradUploadButton.setEnabled ( false );
        casteCertiUploadButton.setEnabled ( false );

        // Listeners are attached while the buttons are disabled; a disabled button delivers no
        // clicks, so each handler takes effect only once its button is enabled.
        studBirthCUploadButton.setOnClickListener ( new StudBirthCUploadClick (this) );
        resdProofUploadButton.setOnClickListener ( new ResdProofUploadListener (this) );
        studAadharUploadButton.setOnClickListener ( new StudAadharUploadListener (this) );
        fathAadharUploadButton.setOnClickListener ( new FathAadharUploadListener (this) );
        mothAadharUploadButton.setOnClickListener ( new MothAadharUploadListener (this) );
        studPhotoUploadButton.setOnClickListener ( new StudPhotoUploadListener (this) );
        fathPhotoUploadButton.setOnClickListener ( new FathPhotoUploadListener (this) );
        mothPhotoUploadButton.setOnClickListener ( new MothPhotoUploadListener (this) );
        transCertUploadButton.setOnClickListener ( new TransCertUploadListener (this) );
        migCertUploadButton.setOnClickListener ( new MigCertUploadListener (this) );
        othDocsUploadButton.setOnClickListener ( new OthDocsUploadClick (this) );
        sSignUploadButton.setOnClickListener ( new SSignUploadClick (this) );
        mSheet10UploadButton.setOnClickListener ( new MSheet10UploadClick (this) );
        certi10UploadButton.setOnClickListener ( new Certi10UploadClick (this) );
        mSheet12UploadButton.setOnClickListener ( new MSheet12UploadClick (this) );
        certi12UploadButton.setOnClickListener ( new Certi12UploadClick (this) );
        mSheetGradUploadButton.setOnClickListener ( new MSheetGradUploadClick (this) );
        certiGradUploadButton.setOnClickListener ( new CertiGradUploadClick (this) );
        casteCertiUploadButton.setOnClickListener ( new CasteCertiUploadClick (this) );

        /* Handling PAY BUTTON on bottom page */
        proceedToPayButton.setOnClickListener ( v -> {
            // The payment screen opens on top without finishing this one, so going back returns
            // here and onStart runs again; uploadDialogShown keeps the dialog from reopening.
            startActivity ( new Intent ( user_Profile_UploadDoc.this, user_Payment.class ) );
        } );
    }

    // Request code of the file picker
    private final static int SELECT_FILE_REQUEST = 86;

    /**
     * Called from onRequestPermissionsResult once request 9 is granted; the chosen file arrives
     * later in onActivityResult under request code 86.
     */
    public final void openFilePicker() {

        // setType allows any type, then EXTRA_MIME_TYPES narrows the picker to images of any
        // format and PDF files; CATEGORY_OPENABLE asks only for content that can be opened as a
        // stream.
        String[] mimeTypes = { "image/*", "application/pdf" };
        Intent intent = new Intent ( Intent.ACTION_GET_CONTENT );
        intent.addCategory ( Intent.CATEGORY_OPENABLE );
        intent.setType ( "*/*" );
        intent.putExtra ( Intent.EXTRA_MIME_TYPES, mimeTypes );
        startActivityForResult ( intent, SELECT_FILE_REQUEST );
    }

    // Create dialog
    public final void showUploadDialog() {

        // Created without showing, so the custom view can be set first; touches outside the dialog
        // do not close it.
        AlertDialog dialog = new AlertDialog.Builder ( this ).create();
        dialog.setCanceledOnTouchOutside (false);
        // Inflated with a null parent, so the root layout params of dialog_popup_upload are not
        // applied; the window size is set explicitly below.
        View view = getLayoutInflater ().inflate ( R.layout.dialog_popup_upload, null );

        TextView textView = view.findViewById ( R.id.tvUpload );
        textView.setText ( R.string.dialog_tvUpload_hindi );

        Button imgX_btn = view.findViewById ( R.id.tapClose );
        Button tapUpload = view.findViewById ( R.id.tapUpload );
        Button tapPayment = view.findViewById ( R.id.tapPayment );

        DisplayMetrics displayMetrics = getResources ().getDisplayMetrics ();
        // Full screen width and 90 percent of its height: on a 1080 by 2400 pixel display this
        // gives 1080 by 2160.
        int width = (int)(displayMetrics.widthPixels * 1.0) ;
        int height = (int)(displayMetrics.heightPixels * 0.9) ;

        // Each listener gets the dialog and a distinct code, 3, 2 and 1; the close and payment
        // listeners also get this activity, the upload one does not.
        imgX_btn.setOnClickListener ( new ActionClickListener ( this, dialog, 3 ) );
        tapUpload.setOnClickListener ( new DialogButtonClickListener ( dialog, 2 ) );
        tapPayment.setOnClickListener ( new SendOrPaymentListener(this, dialog, 1 ));

        dialog.setView ( view );
        dialog.show ();
        // Set on every call, whether the dialog came from onCreate or onStart, so a later onStart
        // of the same instance skips it.
        uploadDialogShown = true;

        Window window = dialog.getWindow ();
        Objects.requireNonNull ( window );
        // The size is applied after show(), since the dialog's window takes its layout when shown
        // and an earlier setLayout could be replaced.
        window.setLayout ( width, height );
    }

    // Handle the picked file
    @Override
    public final void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        // Only a result for request 86 with RESULT_OK and a non-null Intent counts as a pick.
        super.onActivityResult ( requestCode, resultCode, data );
        if ( requestCode == SELECT_FILE_REQUEST && resultCode == RESULT_OK && data != null ) {

            // Replaces any earlier pick, so only the latest chosen file is kept.
            selectedFileUri = data.getData ();

            statusText.setText ( "\" A file is selected\"" );
            // The same TextView is reattached as the toast's view after each text change.
            toast.setView ( statusText );
            toast.show ();

        } else {

            statusText.setText ( "\" Select a file\"" );
            toast.setView ( statusText );
            toast.show ();

            // Any result other than a successful pick for request 86 with non-null data lands
            // here, including a cancelled picker. Only these eleven upload buttons are disabled.
            // The other eight keep their state; selectedFileUri is cleared, so they find no file.
            selectedFileUri = null;
            studBirthCUploadButton.setEnabled ( false );
            resdProofUploadButton.setEnabled ( false );
            studAadharUploadButton.setEnabled ( false );
            fathAadharUploadButton.setEnabled ( false );
            mothAadharUploadButton.setEnabled ( false );
            studPhotoUploadButton.setEnabled ( false );
            fathPhotoUploadButton.setEnabled ( false );
            mothPhotoUploadButton.setEnabled ( false );
            transCertUploadButton.setEnabled ( false );
            migCertUploadButton.setEnabled ( false );
            othDocsUploadButton.setEnabled ( false );
        }
    }

    // Handle the permission result
    @Override
    public final void onRequestPermissionsResult ( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {

        super.onRequestPermissionsResult ( requestCode, permissions, grantResults );
        // Only the first entry of the result is checked; an empty result, as after a cancelled
        // permission request, falls to the else branch.
        if ( requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            openFilePicker ();
        } else {

            statusText.setText ( "\" Please provide permission... \"" );
        }
        // Runs for every result; on a grant statusText is not changed here, so the toast shows the
        // last status text set in this class.
        toast.setView ( statusText );
        toast.show ();
    }

    // Upload file to firebase
    public static void uploadFile ( user_Profile_UploadDoc doc, Uri uri )
    {
        // Static and given the activity as doc, so all state it uses lives on doc; the dialog is
        // shown at zero progress before the upload starts.
        doc.progressDialog = new ProgressDialog( doc );
        doc.progressDialog.setProgressStyle ( ProgressDialog.STYLE_HORIZONTAL );
        doc.progressDialog.setTitle ( "Uploading file..." );
        doc.progressDialog.setProgress ( 0 );
        doc.progressDialog.show ();

        //getting the storage reference
        String uid = FirebaseAuth.getInstance ().getUid();
        // The object name is the current time in milliseconds followed by the uid, for example
        // 1234567890123 then the uid, so one user's uploads get distinct names under
        // Uploads/<uid>/ unless two start in the same millisecond.
        String imageName = System.currentTimeMillis () + uid;
        // putFile starts reading from the URI at once; doc.storage must already hold the instance
        // set in onCreate.
        StorageTask uploadTask = doc.storage.getReference ()
                .child( "Uploads" ).child ( uid ).child ( imageName )
                .putFile ( uri );

        //adding the success, failure and progress listeners to the upload task
        uploadTask.successManager.addListener ( null, null, new UploadSuccessCallback ( doc ) );
        // Each of the three callbacks is built with doc, the same activity whose progressDialog
        // this call has just replaced.
        uploadTask.failureManager.addListener ( null, null, new UploadFailureCallback ( doc ) );
        uploadTask.progressManager.addListener ( null, null, new UploadProgressListener ( doc ) );
    }

    @Override
    public final void onStart() {
        super.onStart();
        // auth is set when the activity object is built, so this throws only if that public field
        // was later set to null.
        Objects.requireNonNull ( auth );
        // onStart runs after onCreate and again whenever the activity comes back to the
        // foreground, such as after the file picker or the payment screen; the dialog opens only
        // if onCreate has not shown it and only once for this screen.
        if ( !uploadDialogShown ) showUploadDialog();
    }
}
