/*
 * Shows one entry of the "Result" node, picked by the "keyresult" intent extra, and lets the user
 * download its file. A value listener keeps downloadName and downloadUrl in step with the entry's
 * "NameResult" and "UrlResult" children and puts the name in the title view. clickView then either
 * queues that URL with the system DownloadManager or opens the system list of downloads.
 */
package in.milador.fillformonline;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.ReadAndLinkOutlines;

public class ResultTargetActivity <onClick> extends AppCompatActivity{
    public DownloadManager downloadManager;
    public DatabaseReference databaseRef;
    public String downloadUrl = "";
    public String downloadName = "";
    /**
     * Uses the name and URL loaded in onCreate. Until that read returns, both still hold their
     * initial values, and download does nothing.
     */
    public void clickView(View view){
        switch (view.getId()){
            case R.id.result_DownloadsBTN:
                // Nothing to download until the entry's link has loaded
                if (TextUtils.isEmpty(downloadUrl)) break;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                // The file goes to the public Downloads folder under the entry's name plus ".pdf"
                // (a name of "Merit List" gives "Merit List.pdf"), and the notification stays up
                // after the download finishes.
                request.setTitle(downloadName)
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,downloadName + ".pdf")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // enqueue hands the request to the system service, which downloads in the
                // background while this method returns at once.
                downloadManager.enqueue(request);
                break;

            case R.id.result_ViewDownloadsBTN:
                Intent intent = new Intent();
                intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
                startActivity(intent);
                break;
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_target);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        final TextView titleView = findViewById(R.id.tvResultTargetDownload);
        databaseRef = FirebaseDatabase.getInstance().getReference().child("Result");
        final String keyResult = getIntent().getStringExtra("keyresult");
        // addValueEventListener keeps firing after the first read, so later edits to the entry
        // also update the stored name, URL and title.
        databaseRef.child(keyResult).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                 downloadName = ReadAndLinkOutlines.childString(data, "NameResult");
                 downloadUrl = ReadAndLinkOutlines.childString(data, "UrlResult");
                    titleView.setText(downloadName);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // errors are ignored
            }
        });

    }
}
