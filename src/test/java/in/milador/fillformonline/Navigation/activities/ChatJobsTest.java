/*
 * Robolectric tests for the chat screens: the request chat from the user side and from the cyber
 * side, the direct chat with a cyber, and the image download with its completion toast. Each
 * screen is built from an intent carrying its model or ids, and the two sides of a chat run side
 * by side over the same stored messages. The tests send from one side and await the rows the other
 * side shows. A screen opened and then destroyed must keep its message count while the live one
 * keeps growing. Sign-in is switched between the two ids so each action runs as the intended
 * sender.
 */
package in.milador.fillformonline.Navigation.activities;

import static in.milador.fillformonline.TestSupport.await;
import static in.milador.fillformonline.TestSupport.doc;
import static in.milador.fillformonline.TestSupport.servers;
import static in.milador.fillformonline.TestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.RequestHistoryModel;
import in.milador.fillformonline.model.TotalRequestModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.LocalServers;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QuerySnapshot;

/** J40-J42, J56, J57: the request chats on both sides, the direct chat with a cyber, the download receiver. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** The chat screens get their model as Android hands extras over: written to a parcel and read back. */
    private static Intent parcelled(Parcelable model) {
        // The intent is written into a parcel so the model goes through its Parcelable code, as it
        // does between processes.
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("model", model).writeToParcel(parcel, 0);
        // The parcel is rewound so reading starts at the data just written instead of at its end.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static ChatOnRequestActivity userSide(String reqId, String status) {
        signIn("user-" + reqId);
        // The request belongs to "user-" plus reqId, and the status passed in decides what the
        // screen offers.
        TotalRequestModel model = new TotalRequestModel("SSC", reqId, null, "1", "user-" + reqId, "Asha", status, true, "Cyber One", "50", "tx");
        return Robolectric.buildActivity(ChatOnRequestActivity.class, parcelled(model)).setup().get();
    }

    private static ChatOnRequestCyberActivity cyberSide(String reqId) {
        // Nothing is signed in here, so the cyber screen runs as whoever userSide signed in last;
        // its model names "cyber-" plus reqId as the cyber.
        RequestHistoryModel model = new RequestHistoryModel("SSC", reqId, null, "Accepted", "user-" + reqId, "cyber-" + reqId, "Asha", true, "Cyber One", "50", "tx");
        return Robolectric.buildActivity(ChatOnRequestCyberActivity.class, parcelled(model)).setup().get();
    }

    /** The rows a list shows (the list stacks them in its one child). */
    private static ViewGroup rows(RecyclerView list) {
        return (ViewGroup) list.getChildAt(0);
    }

    private static View row(RecyclerView list, int position, int id) {
        return rows(list).getChildAt(position).findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Picks an image through the screen's picker: a small PNG file comes back as the result; returns that file. */
    private static File pickImage(Activity screen, View attach) throws Exception {
        attach.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // nanoTime gives each pick its own file, so two picks in one test never overwrite each
        // other.
        File png = new File(screen.getCacheDir(), "pick-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 PNG is enough for the upload and for the later byte comparison.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered for the exact picker intent the screen started, so the screen's
        // result handler receives the file Uri.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    @Test
    public void j40UserSendsTextAndImageThatTheCyberSeesThenMarksTheRequestCompleted() throws Exception {
        // The request document exists with status Accepted, so marking it completed has a document
        // to update.
        FirebaseFirestore.getInstance().collection("Requests").document("req40").set(Map.of("ReqStatus", "Accepted"));
        ChatOnRequestActivity user = userSide("req40", "Accepted");
        ChatOnRequestCyberActivity cyber = cyberSide("req40");
        user.getBinding().messageInput.setText("Hello cyber");
        user.getBinding().sendButton.performClick();
        // The text is awaited on the cyber side before the image is picked, which fixes the order:
        // text at row 0, image at row 1.
        await(() -> rows(cyber.getBinding().chatList).getChildCount() == 1);
        pickImage(user, user.getBinding().docButton);
        RecyclerView list = cyber.getBinding().chatList;
        await(() -> rows(list).getChildCount() == 2);
        assertEquals("Hello cyber", text(list, 0, R.id.received_message_text));
        for (int other : new int[] {R.id.sender_linear, R.id.receiver_linear, R.id.sender_img_card, R.id.receiver_img_card})
            assertEquals(View.GONE, row(list, 0, other).getVisibility());
        assertEquals("Asha", text(list, 1, R.id.received_sender_name));
        assertEquals(View.VISIBLE, row(list, 1, R.id.received_image_layout).getVisibility());

        user.getBinding().markAsCompletedText.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        await(() -> user.getBinding().markAsCompletedText.getVisibility() == View.GONE);
        assertEquals("Completed", doc("Requests", "req40").get("ReqStatus"));
        // A chat that was closed no longer follows the messages.
        ActivityController<ChatOnRequestActivity> closed = Robolectric.buildActivity(ChatOnRequestActivity.class, user.getIntent()).setup();
        await(() -> closed.get().getResponses().size() == 2);
        closed.pause().stop().destroy();
        cyber.getBinding().messageInput.setText("Done");
        cyber.getBinding().sendButton.performClick();
        await(() -> user.getResponses().size() == 3);
        assertEquals(2, closed.get().getResponses().size());
    }

    @Test
    public void j41CyberSendsAMeetLinkThatOpensOnTheUserSide() {
        ChatOnRequestActivity user = userSide("req41", "Accepted");
        ChatOnRequestCyberActivity cyber = cyberSide("req41");
        // The check button opens the link dialog, found through its edit field's root view.
        cyber.getBinding().checkImage.performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.link_Edt).getRootView();
        ((EditText) dialog.findViewById(R.id.link_Edt)).setText(" meet.example/abc-defg ");
        dialog.findViewById(R.id.done_btn).performClick();
        RecyclerView list = user.getBinding().chatList;
        await(() -> rows(list).getChildCount() == 1);
        // The surrounding spaces of the typed link are trimmed before sending.
        assertEquals("meet.example/abc-defg", text(list, 0, R.id.received_meet_link));
        row(list, 0, R.id.received_meet_layout).performClick();
        Intent opened = shadowOf(user).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Opening the link adds the https scheme to the stored text.
        assertEquals("https://meet.example/abc-defg", opened.getDataString());
        // Meet messages that carry no text, one sent and one received, show an empty link.
        for (String sender : new String[] {"user-req41", "cyber-req41"})
            FirebaseFirestore.getInstance().collection("Requests").document("req41").collection("chats").document().set(Map.of("senderId", sender, "senderName", "Asha",
                    "msgType", "google-meet", "createdAt", new Timestamp(1900000000, 0)));
        await(() -> rows(list).getChildCount() == 3);
        assertEquals("", text(list, 1, R.id.sent_meet_link) + text(list, 2, R.id.received_meet_link));
        // A cyber chat that was closed no longer follows the messages.
        ActivityController<ChatOnRequestCyberActivity> closed = Robolectric.buildActivity(ChatOnRequestCyberActivity.class, cyber.getIntent()).setup();
        // The closed cyber screen holds the 3 messages so far; the user's next message raises only
        // the live screen to 4.
        await(() -> closed.get().responses.size() == 3);
        closed.pause().stop().destroy();
        user.getBinding().messageInput.setText("Thanks");
        user.getBinding().sendButton.performClick();
        await(() -> cyber.responses.size() == 4);
        assertEquals(3, closed.get().responses.size());
    }

    @Test
    public void j56TappingAnImageDownloadsItAndTheCompletedDownloadIsToasted() throws Exception {
        // The local servers host the uploaded image, which the test downloads again below.
        servers();
        ChatOnRequestActivity user = userSide("req56", "Accepted");
        ChatOnRequestCyberActivity cyber = cyberSide("req56");
        File png = pickImage(cyber, cyber.getBinding().docButton);
        RecyclerView list = user.getBinding().chatList;
        await(() -> rows(list).getChildCount() == 1);
        row(list, 0, R.id.received_image_button).performClick();
        DownloadManager downloads = user.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        String url = shadowOf(request).getUri().toString();
        // The queued URL must be an http or https address that returns the same bytes as the
        // picked file.
        assertTrue(url, url.matches("https?://.*"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        // The destination is a file under the app's folder in Downloads, named with an image_
        // prefix.
        assertTrue(shadowOf(request).getDestination().toString().contains("Download/FillFormOnline/image_"));
        // A completion broadcast with id 0, the first request's id in the shadow, makes the screen
        // show the stored toast.
        user.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        await(() -> "Stored in Downloads.".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ChatWithCyberActivity directChat(String me, String other) {
        signIn(me);
        // The other party's id and push token come as extras; the token is what the push below
        // must carry.
        Intent open = new Intent().putExtra("receiverId", other).putExtra("fcmtoken", "tok-" + other);
        return Robolectric.buildActivity(ChatWithCyberActivity.class, open).setup().get();
    }

    @Test
    public void j42j57DirectChatReachesTheCyberAndPushesToItsToken() throws Exception {
        servers();
        // The cyber's screen is built first, while cyber42 is signed in, then the user's.
        ChatWithCyberActivity cyber = directChat("cyber42", "user42");
        ChatWithCyberActivity user = directChat("user42", "cyber42");
        user.getBinding().msgEdt.setText("Is my form ready?");
        user.getBinding().sendBtn.performClick();
        // Sign-in is switched to cyber42 before its list is read, and back to user42 before the
        // user acts again.
        signIn("cyber42");
        RecyclerView list = cyber.getBinding().recycler;
        await(() -> rows(list).getChildCount() == 1);
        assertEquals("Is my form ready?", text(list, 0, R.id.sender_msg_tv));
        // This row hides both of its other layouts.
        for (int other : new int[] {R.id.sent_layout, R.id.received_layout})
            assertEquals(View.GONE, row(list, 0, other).getVisibility());
        signIn("user42");
        pickImage(user, user.getBinding().docBtn);
        await(() -> cyber.messages.size() == 2);
        assertEquals("user42", cyber.messages.get(1).getSenderid());
        // The stored image path contains the sender's folder under images.
        assertTrue(cyber.messages.get(1).getImg().contains("images/user42/"));
        // Tapping the image saves it to Downloads.
        await(() -> rows(list).getChildCount() == 2);
        row(list, 1, R.id.img_layout).performClick();
        assertEquals(1, shadowOf(cyber.getSystemService(DownloadManager.class)).getRequestCount());
        // One push goes to the cyber's token, with the first text as body and the
        // user-notification endpoint.
        await(() -> LocalServers.pushes.size() == 1);
        Map<String, String> push = LocalServers.pushes.get(0);
        assertEquals(Map.of("token", "tok-cyber42", "title", "new Message", "body", "Is my form ready?", "endpoint", "sendUserNotification"), push);
        // A chat that was closed no longer follows the messages.
        signIn("cyber42");
        // The closed screen loads the 2 messages and is destroyed; the user's next message raises
        // only the live cyber screen to 3.
        ActivityController<ChatWithCyberActivity> closed = Robolectric.buildActivity(ChatWithCyberActivity.class, cyber.getIntent()).setup();
        await(() -> closed.get().messages.size() == 2);
        closed.pause().stop().destroy();
        signIn("user42");
        user.getBinding().msgEdt.setText("Thanks");
        user.getBinding().sendBtn.performClick();
        await(() -> cyber.messages.size() == 3);
        assertEquals(2, closed.get().messages.size());
    }

    @Test
    public void j40j41BlankMessagesAreNotSentAndACompletedRequestHidesTheMarkOption() {
        // A status of "completed" hides the mark-as-completed option from the start.
        ChatOnRequestActivity user = userSide("req40b", "completed");
        ChatOnRequestCyberActivity cyber = cyberSide("req40b");
        // A text of spaces only, like an empty one, must not be sent.
        user.getBinding().messageInput.setText("   ");
        user.getBinding().sendButton.performClick();
        cyber.getBinding().messageInput.setText("");
        cyber.getBinding().sendButton.performClick();
        // A condition that is always true lets pending work run once before the chats are queried.
        await(() -> true);
        Task<QuerySnapshot> chats = FirebaseFirestore.getInstance().collection("Requests").document("req40b").collection("chats").get();
        await(chats::isSuccessful);
        assertTrue(chats.getResult().isEmpty());
        assertEquals(View.GONE, user.getBinding().markAsCompletedText.getVisibility());
    }
}
