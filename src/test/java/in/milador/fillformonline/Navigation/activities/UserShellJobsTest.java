package in.milador.fillformonline.Navigation.activities;

import static in.milador.fillformonline.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.LandingPage.landing_GovtJob;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J15 user shell and meeting alert, J16 home dashboard; the shell starts behind the activation check. */
@RunWith(RobolectricTestRunner.class)
public class UserShellJobsTest {

    private static BaseNavActivity shell(String uid) throws Exception {
        servers.LocalServers.start(0);
        FirebaseAuth.getInstance().f = new x6.k_2(uid, uid + "@mail.example");
        BaseNavActivity shell = Robolectric.buildActivity(BaseNavActivity.class).setup().get();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && !shadowOf(d).isCancelable()));
        return shell;
    }

    private static Map<String, Object> doc(String status, String cyber) {
        Map<String, Object> v = new HashMap<>();
        v.put("Status", status);
        v.put("TimeStamp", 1L);
        v.put("heading", "EntranceExam");
        v.put("ExamName", "SSC");
        v.put("CyberName", cyber);
        v.put("GenerateLink", "https://meet.example/" + cyber);
        return v;
    }

    @Test
    public void acceptedRequestOffersToJoinTheMeeting() throws Exception {
        BaseNavActivity shell = shell("u15");
        com.google.firebase.firestore.a_2 value = FirebaseFirestore.b().a("Notifications").l("u15").c("Values").l("n1");
        value.g(doc("Pending", "c1"));
        await(() -> true);
        Dialog licence = ShadowDialog.getLatestDialog();
        value.g(doc("Rejected", "c1"));
        await(() -> true);
        assertEquals(licence, ShadowDialog.getLatestDialog());
        value.g(doc("Accepted", "c1"));
        await(() -> ShadowDialog.getLatestDialog() != licence);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(shell).peekNextStartedActivity() != null);
        assertEquals("https://meet.example/c1", shadowOf(shell).getNextStartedActivity().getDataString());
        assertEquals("Completed", ((n8.g_2) value.e().p()).h("Status"));
    }

    @Test
    public void homeListsOnlyAcceptedRequestsAndOpensCategories() throws Exception {
        FirebaseFirestore.b().a("CyberRequest").l("u16").c("Request").l("r1").g(doc("Accepted", "c2"));
        FirebaseFirestore.b().a("CyberRequest").l("u16").c("Request").l("r2").g(doc("Pending", "c3"));
        BaseNavActivity shell = shell("u16");
        ViewGroup rows = (ViewGroup) ((ViewGroup) shell.findViewById(in.milador.fillformonline.R.id.home_req_recycler)).getChildAt(0);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(in.milador.fillformonline.R.id.join_btn).performClick();
        assertEquals("https://meet.example/c2", shadowOf(shell).getNextStartedActivity().getDataString());
        shell.findViewById(in.milador.fillformonline.R.id.cv_govt).performClick();
        assertEquals(landing_GovtJob.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }
}
