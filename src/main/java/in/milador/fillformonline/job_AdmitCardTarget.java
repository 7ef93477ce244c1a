/*
 * Shows one admit-card entry, chosen by the key extra. It listens on that AdmitCard child for its
 * Name and Url and displays the name. The download button queues the Url with the system
 * DownloadManager as a PDF in the public Downloads folder; the other button opens the system
 * downloads list. clickView relies on onCreate having set downloadManager and on the listener
 * having filled fileUrl.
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
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.ReadAndLinkOutlines;

public class job_AdmitCardTarget<onClick> extends AppCompatActivity {
    /**
     * Both start empty and are overwritten on every database change, so a download always uses the
     * latest Name and Url.
     */
    public String fileName = "";
    public String fileUrl = "";
    public DownloadManager downloadManager;

    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btnDownload:
                // Nothing to download until the entry's link has loaded
                if (TextUtils.isEmpty(fileUrl)) break;
                Uri uri = Uri.parse(fileUrl);
                DownloadManager.Request req = new DownloadManager.Request(uri);
                req.setTitle(fileName)
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(req);
                break;
            // This case is the last one, so leaving out break changes nothing; any other id does
            // nothing.
            case R.id.viewDownloadsBtn:
                Intent i = new Intent();
                i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
                startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_admit_card_target_activity);
        TextView downloadText = findViewById(R.id.tvAdmitCardTargetDownload);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        String key = getIntent().getStringExtra("key");
        // The listener stays attached after the first read, so later edits to the entry update the
        // shown name and the download target.
        FirebaseDatabase.getInstance().getReference().child("AdmitCard").child(key).addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public final void onDataChange(DataSnapshot dataSnapshot) {
                        fileName = ReadAndLinkOutlines.childString(dataSnapshot, "Name");
                        fileUrl = ReadAndLinkOutlines.childString(dataSnapshot, "Url");
                        downloadText.setText(fileName);
                    }

                    @Override
                    public final void onCancelled(DatabaseError databaseError) {
                    }
                }
        );

    }
}
