package in.milador.fillformonline;

import static in.milador.fillformonline.TestSupport.await;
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

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22 to J26: PDF downloads, ID-document, generic form and the other category screens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    static <T extends Activity> T open(Class<T> screen, String uid, Intent intent) {
        FirebaseAuth.getInstance().f = new x6.k_2(uid, uid + "@mail.example");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Object stored(String path) {
        q7.g_2 ref = q7.i.b().d(path);
        return ref.a.snapshot(ref).e();
    }

    @Test
    public void admitCardIsPickedFromTheListAndDownloaded() {
        q7.i.b().d("AdmitCard/k1/Name").s("SSC-CGL");
        q7.i.b().d("AdmitCard/k1/Url").s("https://files.example/ssc.pdf");
        job_AdmitCard list = open(job_AdmitCard.class, "u22", null);
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent pick = shadowOf(list).getNextStartedActivity();
        job_AdmitCardTarget target = open(job_AdmitCardTarget.class, "u22", pick);
        TextView name = target.findViewById(R.id.tvAdmitCardTargetDownload);
        await(() -> "SSC-CGL".contentEquals(name.getText()));
        target.findViewById(R.id.btnDownload).performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) target.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals("https://files.example/ssc.pdf", shadowOf(request).getUri().toString());
        target.findViewById(R.id.viewDownloadsBtn).performClick();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(target).getNextStartedActivity().getAction());
    }

    @Test
    public void resultIsPickedFromTheListAndDownloaded() {
        q7.i.b().d("Result/k2/NameResult").s("SSC-Result");
        q7.i.b().d("Result/k2/UrlResult").s("https://files.example/result.pdf");
        ResultActivity list = open(ResultActivity.class, "u22b", null);
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.recyclerViewResult)).getChildAt(0);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        ResultTargetActivity target = open(ResultTargetActivity.class, "u22b", shadowOf(list).getNextStartedActivity());
        TextView name = target.findViewById(R.id.tvResultTargetDownload);
        await(() -> "SSC-Result".contentEquals(name.getText()));
        target.findViewById(R.id.result_DownloadsBTN).performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) target.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals("https://files.example/result.pdf", shadowOf(request).getUri().toString());
    }

    @Test
    public void idDocumentRequestsAreFiledThenTheUploadOpens() {
        PanCardActivity pan = open(PanCardActivity.class, "u23", null);
        int[] buttons = {R.id.btnPanCard, R.id.btnVoterID, R.id.btnPassport};
        String[] paths = {"Pancard", "VoterId", "Passport"};
        for (int n = 0; n < 3; n++) {
            pan.findViewById(buttons[n]).performClick();
            Map<?, ?> requests = (Map<?, ?>) stored(paths[n]);
            assertEquals("u23", ((Map<?, ?>) requests.values().iterator().next()).get(paths[n].toLowerCase()));
            assertEquals(user_Profile_UploadDoc.class.getName(), shadowOf(pan).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void formFillRequestNeedsAName() {
        FormFillActivity form = open(FormFillActivity.class, "u25", null);
        form.findViewById(R.id.btnSubmit).performClick();
        assertNull(stored("Exam"));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etJobFormFill)).setText("Bank PO");
        form.findViewById(R.id.btnSubmit).performClick();
        Map<?, ?> requests = (Map<?, ?>) stored("Exam");
        assertEquals("Bank PO", ((Map<?, ?>) requests.values().iterator().next()).get("u25"));
        assertEquals(user_Profile_UploadDoc.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherCategoryScreensOpenAndComputerCourseShares() {
        Class<?>[] screens = {SyllabusActivity.class, TrackRequestStatus.class, favorates.class, govt_AllJobsall.class,
                govt_10_Jobs.class, govt_12_Jobs.class, govt_Grad_Jobs.class, in.milador.fillformonline.User.user_Favourite.class};
        for (Class<?> screen : screens) {
            assertTrue(open(screen.asSubclass(Activity.class), "u26", null).findViewById(android.R.id.content) != null);
        }
        ComputerCourseActivity course = open(ComputerCourseActivity.class, "u26", null);
        ((com.google.android.material.bottomappbar.BottomAppBar) course.findViewById(R.id.bottomAppBar)).getMenu()
                .performIdentifierAction(R.id.action_Share, 0);
        await(() -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_SEND, shadowOf(course).getNextStartedActivity().getAction());
    }
}
