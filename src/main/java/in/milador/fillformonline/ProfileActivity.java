/*
 * Lets a signed-in user view or download a profile document whose URL is stored in Firebase
 * Realtime Database. onCreate sends a signed-out user to app_Login and finishes. Otherwise it
 * reads the "ExamForm" node once and keeps the URL found under the user's id. clickView handles
 * the two buttons by view id: one enqueues a download of that URL into the public Downloads folder
 * as "Profile.pdf", and the other shows it in the WebView through a document viewer page.
 */
package in.milador.fillformonline;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.User.app_Login;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ProfileActivity<onClick> extends AppCompatActivity {

    private DownloadManager downloadManager;

    private WebView  profileWebView;
    /**
     * Captured at construction and used as the child key under "ExamForm".
     */
    private String userId = FirebaseAuth.getInstance().getUid();
    /**
     * Null until the one-time read finishes, and still null if nothing is stored at
     * userId/profile.
     */
    private String downloadUrl;

    public void clickView(View view) {
        switch(view.getId()) {

            case R.id.btnDownloadProfile:

                // Does nothing while downloadUrl is null: until the onDataChange callback in onCreate has set
                // it, or when no URL is stored.
                if (downloadUrl == null) break;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                // Saves the file as Profile.pdf in the public Downloads directory and keeps a
                // notification visible during and after the download.
                request.setTitle("Profile")
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Profile.pdf")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                downloadManager.enqueue(request);

                break;

            case R.id.btnViewProfile:

                profileWebView.setVisibility(View.VISIBLE);
                // Uri.encode percent-encodes the stored URL so it can sit inside the viewer's url
                // query parameter; for example, a space becomes %20.
                String pdf = "http://drive.google.com/viewerng/viewer?embeded=true&url=" + Uri.encode(downloadUrl);
                // JavaScript is turned on for the viewer page, and built-in zoom controls let the
                // user scale it.
                profileWebView.getSettings().setJavaScriptEnabled(true);
                profileWebView.getSettings().setBuiltInZoomControls(true);
                profileWebView.loadUrl(pdf);

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);


        // Checked before anything else is set up. The return stops the rest of onCreate from
        // running after finish().
        if(FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(ProfileActivity.this, app_Login.class));
            finish();
            return;
        }
        downloadManager = (DownloadManager)this.getSystemService(this.DOWNLOAD_SERVICE);

        final TextView profileText = findViewById(R.id.tvProfile);
        profileWebView = findViewById(R.id.webView);



        // addListenerForSingleValueEvent reads the whole ExamForm node once and does not follow
        // later changes. This user's entry is then picked out of the snapshot.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference()
                .child("ExamForm");

        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

                // Keeps the value under userId, then "profile", for both buttons. onCancelled is empty, so
                // on error downloadUrl keeps its previous value.
                downloadUrl = dataSnapshot.child(userId)
                        .child("profile")
                        .getValue(String.class);

                // Shows the raw URL text in the label; a null value leaves the label empty.
                profileText.setText(downloadUrl);
            }

            @Override
            public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

            }
        });

    }
}
