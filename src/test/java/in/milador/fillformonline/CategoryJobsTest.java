/*
 * Robolectric tests that walk from the home screen through the category cards and check three
 * kinds of outcome: records in the realtime database, requests queued on the shadow
 * DownloadManager, and the intents the screens start. Each test seeds the database first, so the
 * listing screens have rows to show when they load. The download helper follows the path down to a
 * PDF screen and presses its button. The requested and requests helpers then read the download
 * queue afterwards, and first takes one pushed child out of a database path.
 */
package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.follow;
import static in.milador.fillformonline.TestSupport.home;
import static in.milador.fillformonline.TestSupport.next;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomappbar.BottomAppBar;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.LandingPage.landing_OtherForms;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import com.google.firebase.database.FirebaseDatabase;

/** J22 to J26: PDF downloads, ID-document, generic form and the other category screens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    /**
     * From the Govt Jobs card of that name, the listing's row opens the PDF list by "more info"; its one row shows
     * the name and opens the target screen, which downloads once it shows the name.
     */
    static Activity download(int card, int rv, int row, int title, int button, String name) {
        // The listing is reached in two hops from a fresh home for u22: first the government-jobs
        // card, then the card passed in.
        Activity listing = follow(follow(home("u22"), R.id.cv_govt), card);
        // The list fills from the database after the screen opens, so the count is awaited. One
        // row is expected because each test seeds a single Addition entry for the category.
        await(() -> rows(listing, R.id.rv_polytechnic).getChildCount() == 1);
        Activity list = follow(listing, R.id.tv_moreinfo);
        await(() -> rows(list, rv).getChildCount() == 1);
        // The row's label is checked before the click, so a wrong record fails here instead of on
        // the target screen.
        assertEquals(name, ((TextView) rows(list, rv).getChildAt(0).findViewById(row)).getText().toString());
        rows(list, rv).getChildAt(0).performClick();
        Activity picked = next(list);
        // The button is pressed only once the title shows the name, so the target screen has read
        // its record by the time of the click.
        await(() -> name.contentEquals(((TextView) picked.findViewById(title)).getText()));
        picked.findViewById(button).performClick();
        return picked;
    }

    static String requested(Activity a) {
        // Reads the last queued request (index count minus one), so after several downloads in one
        // test it reflects the newest.
        ShadowDownloadManager downloads = shadowOf(a.getSystemService(DownloadManager.class));
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
    }

    static int requests(Activity a) {
        // The test compares counts taken through different activities, so it relies on them
        // reaching the same queue.
        return shadowOf(a.getSystemService(DownloadManager.class)).getRequestCount();
    }

    /** The first value stored under path, a map of pushed children. */
    static Object first(String path) {
        // With exactly one child under the path, this returns that child. An empty map makes
        // next() throw NoSuchElementException.
        return ((Map<?, ?>) rtdb(path)).values().iterator().next();
    }

    @Test
    public void j22AdmitCardAndResultArePickedAndDownloaded() {
        // The Addition entries give each listing its one row, while the AdmitCard and Result keys
        // hold the name and URL that the PDF lists read.
        FirebaseDatabase.getInstance().getReference("Addition/Admit Card/a1").setValue(new class_UserData("SSC Admit Card", "2024", "ssc.example", "u", "01-Jan-2024", "Form", "-"));
        FirebaseDatabase.getInstance().getReference("Addition/Result/r1").setValue(new class_UserData("SSC Result", "2025", "ssc.example", "u", "01-Jan-2025", "Form", "-"));
        FirebaseDatabase.getInstance().getReference("AdmitCard/k1").setValue(Map.of("Name", "SSC-CGL", "Url", "https://files.example/ssc.pdf"));
        FirebaseDatabase.getInstance().getReference("Result/k2").setValue(Map.of("NameResult", "SSC-Result", "UrlResult", "https://files.example/result.pdf"));
        Activity admit = download(R.id.cv_admitCard, R.id.recyclerView, R.id.textViewName, R.id.tvAdmitCardTargetDownload,
                R.id.btnDownload, "SSC-CGL");
        assertEquals("https://files.example/ssc.pdf", requested(admit));
        admit.findViewById(R.id.viewDownloadsBtn).performClick();
        // The second button hands off to the system downloads view instead of queuing a request.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(admit).getNextStartedActivity().getAction());
        assertEquals("https://files.example/result.pdf", requested(download(R.id.cv_result, R.id.recyclerViewResult,
                R.id.textViewNameResult, R.id.tvResultTargetDownload, R.id.result_DownloadsBTN, "SSC-Result")));
        // After the two downloads above, made is 2, and each later walk must leave it at 2.
        int made = requests(admit);
        // Only the URL fields are removed, so the names remain; the rows and titles still appear
        // and download() still reaches the button, but there is nothing to queue.
        FirebaseDatabase.getInstance().getReference("AdmitCard/k1/Url").removeValue();
        FirebaseDatabase.getInstance().getReference("Result/k2/UrlResult").removeValue();
        assertEquals(made, requests(download(R.id.cv_admitCard, R.id.recyclerView, R.id.textViewName,
                R.id.tvAdmitCardTargetDownload, R.id.btnDownload, "SSC-CGL")));
        assertEquals(made, requests(download(R.id.cv_result, R.id.recyclerViewResult, R.id.textViewNameResult,
                R.id.tvResultTargetDownload, R.id.result_DownloadsBTN, "SSC-Result")));
    }

    @Test
    public void j23IdDocumentRequestsAreFiledThenTheUploadOpens() {
        // The cvMath6 card opens the ID-document screen for u23.
        PanCardActivity pan = follow(home("u23"), R.id.cvMath6);
        int[] buttons = {R.id.btnPanCard, R.id.btnVoterID, R.id.btnPassport};
        String[] paths = {"Pancard", "VoterId", "Passport"};
        // Each button files one request. For example, "Pancard" pushes a record under Pancard
        // whose key "pancard" holds the uid, and then the upload screen starts.
        for (int n = 0; n < 3; n++) {
            pan.findViewById(buttons[n]).performClick();
            assertEquals("u23", ((Map<?, ?>) first(paths[n])).get(paths[n].toLowerCase()));
            // The screen started next is compared by class name after every press, not only after
            // the last one.
            assertEquals(user_Profile_UploadDoc.class.getName(), started(pan));
        }
    }

    @Test
    public void j25FormFillRequestNeedsAName() {
        FormFillActivity form = follow(follow(home("u25"), R.id.cv_other), R.id.btnFormFill);
        // Submitting with the name field empty must store nothing under Exam and start no screen.
        form.findViewById(R.id.btnSubmit).performClick();
        assertNull(rtdb("Exam"));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etJobFormFill)).setText("Bank PO");
        form.findViewById(R.id.btnSubmit).performClick();
        // The request is pushed under Exam with the uid as key and the typed form name as value.
        assertEquals("Bank PO", ((Map<?, ?>) first("Exam")).get("u25"));
        assertEquals(user_Profile_UploadDoc.class.getName(), started(form));
    }

    @Test
    public void j26OtherCategoryScreensOpenComputerCourseSharesAndDdaOffersContact() {
        // The screens below are built directly instead of through the home, so the user is signed
        // in first.
        signIn("u26");
        Class<?>[] screens = {SyllabusActivity.class, TrackRequestStatus.class, favorates.class, govt_AllJobsall.class,
                govt_10_Jobs.class, govt_12_Jobs.class, govt_Grad_Jobs.class, in.milador.fillformonline.User.user_Favourite.class};
        // Each screen must get through setup and leave exactly one child in its content view, i.e.
        // it inflated its layout.
        for (Class<?> screen : screens)
            assertEquals(1, ((ViewGroup) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get()
                    .findViewById(android.R.id.content)).getChildCount());
        landing_OtherForms other = follow(home("u26"), R.id.cv_other);
        ComputerCourseActivity course = follow(other, R.id.btnComputerCourse);
        ((BottomAppBar) course.findViewById(R.id.bottomAppBar)).getMenu().performIdentifierAction(R.id.action_Share, 0);
        // The share intent is awaited because it appears only after the menu action has run, not
        // within the call.
        await(() -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_SEND, shadowOf(course).getNextStartedActivity().getAction());
        oth_DDA_unAuth dda = follow(other, R.id.btnDDA);
        // The chat button reveals the contact buttons; only then is the chat-link button pressed.
        dda.findViewById(R.id.fab_Chats).performClick();
        dda.findViewById(R.id.fab_WhatsApp).performClick();
        assertTrue(shadowOf(dda).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone="));
    }
}
