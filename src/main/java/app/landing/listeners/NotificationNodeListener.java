/*
 * Success callback for a Firestore task whose result is a DocumentReference. onSuccess logs that
 * document's id and writes a Notifications document keyed by exam.userId, holding the user name,
 * the request title and a server-side timestamp. Because set replaces the whole document, each
 * user keeps one notification entry, which the latest request overwrites.
 */
package app.landing.listeners;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

public final class NotificationNodeListener implements OnSuccessListener {
    public final landing_EntranceExam exam;
    public final FirebaseFirestore mFirestore;

    public NotificationNodeListener(landing_EntranceExam landingEntranceExam, FirebaseFirestore mFirestore) {
        this.exam = landingEntranceExam;
        this.mFirestore = mFirestore;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any other result type throws ClassCastException here.
        DocumentReference documentReference = (DocumentReference) result;
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        Objects.requireNonNull(mAuth);
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("UserName", exam.userName);
        userMap.put("ExamName", exam.requestTitle);
        // The server fills this in when the write is applied, so the device clock plays no part.
        userMap.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        mFirestore.collection("Notifications").document(exam.userId).set(userMap);
        Log.d("TAG", "Node added with ID: " + documentReference.getId());
    }
}
