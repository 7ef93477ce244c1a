package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.rows;
import static in.milador.fillformonline.TestSupport.rtdb;
import static in.milador.fillformonline.TestSupport.signIn;
import static in.milador.fillformonline.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomappbar.BottomAppBar;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

/** J22 to J26: PDF downloads, ID-document, generic form and the other category screens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks the one row of a list screen, then the target screen, once it shows the name, downloads. */
    static Activity download(Class<? extends Activity> list, int rv, Class<? extends Activity> target, int title, int button, String name) {
        Activity screen = open(list, null);
        await(() -> rows(screen, rv).getChildCount() == 1);
        rows(screen, rv).getChildAt(0).performClick();
        Activity picked = open(target, shadowOf(screen).getNextStartedActivity());
        await(() -> name.contentEquals(((TextView) picked.findViewById(title)).getText()));
        picked.findViewById(button).performClick();
        return picked;
    }

    static String requested(Activity a) {
        ShadowDownloadManager downloads = shadowOf(a.getSystemService(DownloadManager.class));
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
    }

    /** The first value stored under path, a map of pushed children. */
    static Object first(String path) {
        return ((Map<?, ?>) rtdb(path)).values().iterator().next();
    }

    @Test
    public void j22AdmitCardAndResultArePickedAndDownloaded() {
        signIn("u22");
        q7.i.b().d("AdmitCard/k1").s(Map.of("Name", "SSC-CGL", "Url", "https://files.example/ssc.pdf"));
        q7.i.b().d("Result/k2").s(Map.of("NameResult", "SSC-Result", "UrlResult", "https://files.example/result.pdf"));
        Activity admit = download(job_AdmitCard.class, R.id.recyclerView, job_AdmitCardTarget.class,
                R.id.tvAdmitCardTargetDownload, R.id.btnDownload, "SSC-CGL");
        assertEquals("https://files.example/ssc.pdf", requested(admit));
        admit.findViewById(R.id.viewDownloadsBtn).performClick();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(admit).getNextStartedActivity().getAction());
        assertEquals("https://files.example/result.pdf", requested(download(ResultActivity.class, R.id.recyclerViewResult,
                ResultTargetActivity.class, R.id.tvResultTargetDownload, R.id.result_DownloadsBTN, "SSC-Result")));
    }

    @Test
    public void j23IdDocumentRequestsAreFiledThenTheUploadOpens() {
        signIn("u23");
        PanCardActivity pan = open(PanCardActivity.class, null);
        int[] buttons = {R.id.btnPanCard, R.id.btnVoterID, R.id.btnPassport};
        String[] paths = {"Pancard", "VoterId", "Passport"};
        for (int n = 0; n < 3; n++) {
            pan.findViewById(buttons[n]).performClick();
            assertEquals("u23", ((Map<?, ?>) first(paths[n])).get(paths[n].toLowerCase()));
            assertEquals(user_Profile_UploadDoc.class.getName(), started(pan));
        }
    }

    @Test
    public void j25FormFillRequestNeedsAName() {
        signIn("u25");
        FormFillActivity form = open(FormFillActivity.class, null);
        form.findViewById(R.id.btnSubmit).performClick();
        assertNull(rtdb("Exam"));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etJobFormFill)).setText("Bank PO");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Bank PO", ((Map<?, ?>) first("Exam")).get("u25"));
        assertEquals(user_Profile_UploadDoc.class.getName(), started(form));
    }

    @Test
    public void j26OtherCategoryScreensOpenAndComputerCourseShares() {
        signIn("u26");
        Class<?>[] screens = {SyllabusActivity.class, TrackRequestStatus.class, favorates.class, govt_AllJobsall.class,
                govt_10_Jobs.class, govt_12_Jobs.class, govt_Grad_Jobs.class, in.milador.fillformonline.User.user_Favourite.class};
        for (Class<?> screen : screens)
            assertEquals(1, ((ViewGroup) open(screen.asSubclass(Activity.class), null).findViewById(android.R.id.content)).getChildCount());
        ComputerCourseActivity course = open(ComputerCourseActivity.class, null);
        ((BottomAppBar) course.findViewById(R.id.bottomAppBar)).getMenu().performIdentifierAction(R.id.action_Share, 0);
        await(() -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_SEND, shadowOf(course).getNextStartedActivity().getAction());
    }
}
