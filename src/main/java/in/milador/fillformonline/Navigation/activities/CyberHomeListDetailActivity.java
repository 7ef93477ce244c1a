/*
 * Shows the entries stored under Notifications/{subuid}/Values, ordered oldest first by
 * "TimeStamp". Each snapshot goes to RequestsLoadListener, which receives this activity. The cyber
 * name from the "myPref" preferences, the list and the Firestore instance are public fields, so
 * that listener can reach them through the activity.
 */
package in.milador.fillformonline.Navigation.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeListDetailModel;

import java.util.ArrayList;

import app.handlers.RequestsLoadListener;
import com.google.firebase.firestore.Query;

public class CyberHomeListDetailActivity extends AppCompatActivity {
    public String subUid;
    public FirebaseFirestore firestore;
    public String cyberName;
    public ArrayList<CyberHomeListDetailModel> detailList;
    public EditText editText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cyber_home_list_detail);
        //Get Cyber Data
        SharedPreferences cyberData = this.getSharedPreferences("myPref", MODE_PRIVATE);
        // Falls back to an empty string when no name has been saved.
        cyberName = cyberData.getString("CyberName", "");

        this.firestore = FirebaseFirestore.getInstance();
        ProgressBar progressBar = this.findViewById(R.id.pb_bar);
        // The "subuid" extra must be present, because it forms part of the document path in the
        // query below.
        this.subUid = this.getIntent().getStringExtra("subuid");
        Log.e("TAG1 ** ", "onCreate: "+subUid);

        // The list is created before the listener is attached, so it already exists when the first
        // snapshot arrives.
        this.detailList = new ArrayList<>();
        this.firestore.collection("Notifications").document(subUid).collection("Values").orderBy("TimeStamp", Query.Direction.ASCENDING).addSnapshotListener(new RequestsLoadListener(this));
    }
}
