/*
 * Robolectric tests for the profile section: the hub cards on the user shell's Profile tab,
 * creating a profile, viewing the stored record, viewing and downloading the profile PDF, and
 * uploading documents. Profiles are seeded or read at class_User/Profile DATA/<uid>, and
 * ExamForm/<uid>/profile holds the PDF address. The upload tests grant or deny storage-read
 * permission before the screen is created. They then drive each slot through attach, the picker
 * result and upload, and count the files written under the app's firebase-storage directory for
 * the signed-in uid.
 */
package in.milador.fillformonline.Profile;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.follow;
import static in.milador.fillformonline.TestSupport.next;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.shell;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.ProfileActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Payment;
import in.milador.fillformonline.user_Transaction;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.ProfileData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/** J46-J50: the profile hub, creating, viewing and downloading the profile, uploading documents. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Each name is the prefix of a pair of view ids, <name>Attach_btn and <name>Upload_btn, which
     * slot() looks up by name. All 19 slots are exercised in this order.
     */
    private static final String[] SLOTS = {"studBirthC", "resdProof", "studAadhar", "fathAadhar", "mothAadhar", "studPhoto",
            "fathPhoto", "mothPhoto", "transCert", "migCert", "othDocs", "sSign", "mSheet10", "certi10", "mSheet12", "certi12",
            "mSheetGrad", "certiGrad", "casteCerti"};

    private static DatabaseReference profileNode(String uid) {
        // The node path contains a space and ends in the uid.
        return FirebaseDatabase.getInstance().getReference("class_User/Profile DATA/" + uid);
    }

    private static ProfileData profile(String name) {
        // The 24 strings follow the constructor's order. The second is the full name, and j48
        // reads back the religion "Sikhism" and the last year "2023".
        return new ProfileData("Main", name, "Father", "1/2/2003", "9000000000", "Mother", "Female", "SC", "Sikhism",
                "Here", "There", "a@b.in", "Delhi", "500", "400", "2018", "PCM", "500", "450", "2020", "BSc", "100", "80", "2023");
    }

    /** The Profile tab of the user shell, behind the activation check's dialog. */
    private static BaseNavActivity profileTab() {
        BaseNavActivity shell = shell(BaseNavActivity.class, R.id.action_Profile, null);
        // The hub card is waited for because the shell builds the Profile tab after setup.
        await(() -> shell.findViewById(R.id.cvMath2) != null);
        return shell;
    }

    @Test
    public void j46ProfileHubOpensEachCard() {
        signIn("u46");
        profileNode("u46").setValue(profile("Hub User"));
        BaseNavActivity shell = profileTab();
        // The dialog is captured first, so the await below waits for a new dialog rather than
        // accepting whatever was already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        shell.findViewById(R.id.cvMath2).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog exists = ShadowDialog.getLatestDialog();
        assertEquals("Candidate Full Name:Hub User", ((TextView) exists.findViewById(R.id.fullname)).getText().toString());
        exists.findViewById(R.id.profileCV).performClick();
        assertEquals(user_Profile_View.class.getName(), started(shell));
        // The two arrays are parallel: the card at index n must start the screen at index n.
        int[] cards = {R.id.cvMath1, R.id.cvMath4, R.id.cvMath5, R.id.cvMath6};
        Class<?>[] screens = {user_Profile_New.class, user_Profile_UploadDoc.class, user_Payment.class, user_Transaction.class};
        for (int n = 0; n < cards.length; n++) {
            shell.findViewById(cards[n]).performClick();
            assertEquals(screens[n].getName(), started(shell));
        }
    }

    @Test
    public void j46ViewWithoutFullProfileSaysItDoesNotExist() {
        signIn("u46b");
        BaseNavActivity shell = profileTab();
        // Only four fields are stored, which the view card treats as no profile, so it toasts and
        // starts nothing.
        profileNode("u46b").updateChildren(Map.of("nameProfile", "P", "nameFull", "F", "nameFather", "D", "dateofBirth", "1/1/2000"));
        shell.findViewById(R.id.cvMath2).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Profile Does not Exist\nPlease Create Profile", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shell).getNextStartedActivity());
    }

    private static user_Profile_New_Create createForm(String uid) {
        signIn(uid);
        user_Profile_New start = Robolectric.buildActivity(user_Profile_New.class).setup().get();
        start.createProfileButton.performClick();
        user_Profile_New_Create form = next(start);
        // These ten fields are filled in pairs with the values below by index, so the two arrays
        // must stay the same length and order.
        int[] fields = {R.id.etUserProName, R.id.etUserFName, R.id.etUserFatherName, R.id.etUserMotherName, R.id.etUserMobileNo,
                R.id.etUserEmailId, R.id.etUserCAddress, R.id.etUserExamCentre, R.id.etTotal10, R.id.etPassingYear12};
        String[] values = {"Main", "Asha Rao", "Ravi Rao", "Mira Rao", "9876543210", "asha@p.in", "12 Lake Road", "Pune", "500", "2020"};
        for (int n = 0; n < fields.length; n++) ((TextView) form.findViewById(fields[n])).setText(values[n]);
        // The copy button copies the current address into the permanent one, which j47 then finds
        // stored as address_Permanent.
        form.findViewById(R.id.btnCopyCAdd).performClick();
        form.dobInput.setText("5/6/2004");
        // Gender and religion keep their first entries.
        form.casteSpinner.setSelection(3);
        // The spinner listeners set caste, religion and gender after the selection, so the helper
        // waits for all three.
        await(() -> "SC".equals(form.caste) && form.religion != null && form.gender != null);
        return form;
    }

    @Test
    public void j47CreateProfileStoresEnteredValues() {
        user_Profile_New_Create form = createForm("u47");
        form.findViewById(R.id.btnUserUpload).performClick();
        assertEquals(user_Profile_UploadDoc.class.getName(), started(form));
        assertEquals("Data Submitted, Please Upload Documents", ShadowToast.getTextOfLatestToast());
        Map<?, ?> stored = (Map<?, ?>) rtdb("class_User/Profile DATA/u47");
        assertEquals("Asha Rao", stored.get("nameFull"));
        assertEquals("Mira Rao", stored.get("nameMother"));
        assertEquals("5/6/2004", stored.get("dateofBirth"));
        assertEquals("12 Lake Road", stored.get("address_Permanent"));
        // Male and Buddhism are the stored values from the untouched gender and religion spinners.
        assertEquals("Male", stored.get("sex"));
        assertEquals("SC", stored.get("caste"));
        assertEquals("Buddhism", stored.get("religion"));
        assertEquals("2020", stored.get("t_12passingYear12"));
    }

    @Test
    public void j47RequiredFieldLeftEmptyStoresNothing() {
        user_Profile_New_Create form = createForm("u47e");
        // Clearing one required field is enough to block the whole submit.
        form.motherNameInput.setText("");
        form.findViewById(R.id.btnUserUpload).performClick();
        assertTrue(ShadowToast.showedToast("Please Fill all Columns"));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        // Nothing is written under the uid when validation fails.
        assertNull(rtdb("class_User/Profile DATA/u47e"));
    }

    @Test
    public void j48ViewProfileShowsStoredRecord() {
        signIn("u48");
        profileNode("u48").setValue(profile("Viewed One"));
        user_Profile_View view = Robolectric.buildActivity(user_Profile_View.class).setup().get();
        // The toast appears once the stored record has been loaded into the views.
        await(() -> "Please Check and Edit if Required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Viewed One", ((TextView) view.findViewById(R.id.studFNametv)).getText().toString());
        assertEquals("Sikhism", ((TextView) view.findViewById(R.id.studReligiontv)).getText().toString());
        assertEquals("2023", ((TextView) view.findViewById(R.id.PassYearGradtv)).getText().toString());
    }

    @Test
    public void j49ViewAndDownloadProfilePdf() {
        signIn("u49");
        // The address carries a query with two parameters, so both the encoded viewer address and
        // the download URI are checked with the query intact.
        String url = "https://files.example/forms/u49.pdf?a=1&b=2";
        FirebaseDatabase.getInstance().getReference("ExamForm/u49/profile").setValue(url);
        ProfileActivity screen = follow(profileTab(), R.id.btnProfilenew);
        await(() -> url.equals(((TextView) screen.findViewById(R.id.tvProfile)).getText().toString()));
        screen.findViewById(R.id.btnViewProfile).performClick();
        // The WebView loads a viewer address that carries the stored address encoded by Uri.encode
        // in its url parameter.
        assertEquals("http://drive.google.com/viewerng/viewer?embeded=true&url=" + Uri.encode(url),
                shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
        screen.findViewById(R.id.btnDownloadProfile).performClick();
        ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) screen.getSystemService(Activity.DOWNLOAD_SERVICE));
        // The download request uses the stored address unchanged.
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(0)).getUri());
    }

    @Test
    public void j49NoStoredPdfOrSignedOutDownloadsNothing() {
        signIn("u49n");
        BaseNavActivity shell = profileTab();
        ProfileActivity screen = follow(shell, R.id.btnProfilenew);
        await(() -> true);
        screen.findViewById(R.id.btnDownloadProfile).performClick();
        ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) screen.getSystemService(Activity.DOWNLOAD_SERVICE));
        // With no stored address, pressing download queues nothing.
        assertEquals(0, downloads.getRequestCount());

        shell.findViewById(R.id.btnProfilenew).performClick();
        // Signing out after the click but before the screen is built makes ProfileActivity find no
        // user and start the login screen instead.
        FirebaseAuth.getInstance().signOut();
        ProfileActivity signedOut = next(shell);
        await(() -> true);
        assertEquals(in.milador.fillformonline.User.app_Login.class.getName(), started(signedOut));
    }

    private static user_Profile_UploadDoc uploadScreen(String uid, boolean permitted) {
        signIn(uid);
        Application app = RuntimeEnvironment.getApplication();
        // The permission is set on the application before the screen is created, so the screen's
        // checks see it from the start.
        if (permitted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        else shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(user_Profile_UploadDoc.class).setup().get();
    }

    private static Button slot(Activity a, String name) {
        // getIdentifier returns 0 for an unknown name, and then findViewById returns null, so a
        // mistyped slot fails at performClick.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static File[] stored(Activity a) {
        // Uploads land under the files directory at firebase-storage/Uploads/<uid>. listFiles
        // returns null while that directory does not exist, which counts as no files.
        File dir = new File(a.getFilesDir(), "firebase-storage/Uploads/" + FirebaseAuth.getInstance().getUid());
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void j50UploadEachDocumentSlot() throws Exception {
        user_Profile_UploadDoc doc = uploadScreen("u50", true);
        // Exactly one popup with the tapUpload view is shown when the screen opens.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tapUpload) != null).count());
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tapUpload).performClick();
        assertFalse(popup.isShowing());
        // Running pause, stop, restart, start and resume checks that returning to the screen does
        // not show the dismissed popup again.
        Instrumentation screens = ShadowInstrumentation.getInstrumentation();
        screens.callActivityOnPause(doc);
        screens.callActivityOnStop(doc);
        screens.callActivityOnRestart(doc);
        screens.callActivityOnStart(doc);
        screens.callActivityOnResume(doc);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (String name : SLOTS) {
            File picked = new File(doc.getCacheDir(), name + ".pdf");
            // Each slot gets a different file content, so the final count can tell whether any
            // upload replaced another.
            Files.writeString(picked.toPath(), "file of " + name);
            slot(doc, name + "Attach_btn").performClick();
            // The attach button opens an ACTION_GET_CONTENT picker for result, and the file is
            // handed back through receiveResult.
            Intent picker = shadowOf(doc).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(doc).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Button upload = slot(doc, name + "Upload_btn");
            // The upload button is only enabled once a file has been picked for that slot. The
            // slot name is the assertion message.
            assertTrue(name, upload.isEnabled());
            upload.performClick();
            await(() -> "\"File successfully uploaded \"".equals(doc.statusText.getText().toString()));
            // The status is cleared so the next slot's await waits for a fresh message, and after
            // an upload the button is disabled again.
            doc.statusText.setText("");
            assertFalse(upload.isEnabled());
        }
        Set<String> contents = new HashSet<>();
        for (File f : stored(doc)) contents.add(Files.readString(f.toPath()));
        // Nineteen distinct contents means every slot stored its own file.
        assertEquals(SLOTS.length, contents.size());
        assertTrue(contents.contains("file of casteCerti"));
    }

    @Test
    public void j50UploadWithoutPermissionOrFileStoresNothing() throws Exception {
        user_Profile_UploadDoc denied = uploadScreen("u50n", false);
        slot(denied, "sSignAttach_btn").performClick();
        // Without permission the attach button requests it instead of opening a picker, and that
        // request is recorded as a started-for-result intent with request code 9.
        assertEquals(9, shadowOf(denied).getNextStartedActivityForResult().requestCode);
        assertFalse(denied.sSignUploadButton.isEnabled());
        slot(denied, "mothPhotoAttach_btn").performClick();
        assertFalse(denied.mothPhotoUploadButton.isEnabled());
        // -1 is PERMISSION_DENIED, which makes the screen show the permission message.
        denied.onRequestPermissionsResult(9, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("\" Please provide permission... \"", denied.statusText.getText().toString());

        user_Profile_UploadDoc doc = uploadScreen("u50f", true);
        File gone = new File(doc.getCacheDir(), "gone.pdf");
        Files.writeString(gone.toPath(), "moved away");
        slot(doc, "studBirthCAttach_btn").performClick();
        Intent picker = shadowOf(doc).getNextStartedActivityForResult().intent;
        shadowOf(doc).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        // The file is deleted after it has been picked, so the upload cannot read it. The upload
        // reports failure and closes its progress dialog.
        gone.delete();
        doc.studBirthCUploadButton.performClick();
        await(() -> "\" File not successfully uploaded \"".equals(doc.statusText.getText().toString()));
        assertFalse(doc.progressDialog.isShowing());

        slot(doc, "sSignAttach_btn").performClick();
        picker = shadowOf(doc).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data shows the select-a-file message, and pressing upload with
        // no file shows the same message.
        shadowOf(doc).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("\" Select a file\"", doc.statusText.getText().toString());
        doc.statusText.setText("");
        doc.sSignUploadButton.performClick();
        assertEquals("\" Select a file\"", doc.statusText.getText().toString());
        await(() -> true);
        // None of the failed or refused attempts wrote a file for this uid.
        assertEquals(0, stored(doc).length);
    }
}
