/*
 * Hosts one chat tab at a time in R.id.container: each tab button builds a fresh fragment and show
 * swaps it in, starting with the chats list. The Exam Doubts button starts landing_ExamDoubts as a
 * separate activity rather than a tab.
 */
package in.milador.fillformonline.chatapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.chat.ChatListFragment;
import app.chat.ProfileFragment;
import app.chat.UsersFragment;

import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.LandingPage.landing_ExamDoubts;
import in.milador.fillformonline.R;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Discussion: the chats, users and profile tabs of app.chat, one at a time in the container; Exam Doubts
 * opens the question forum.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatapp_main_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Discussion");
        findViewById(R.id.tab_Chats).setOnClickListener(v -> show(new ChatListFragment()));
        findViewById(R.id.tab_Users).setOnClickListener(v -> show(new UsersFragment()));
        findViewById(R.id.tab_Profile).setOnClickListener(v -> show(new ProfileFragment()));
        findViewById(R.id.tab_ExamDoubts).setOnClickListener(v -> startActivity(new Intent(this, landing_ExamDoubts.class)));
        show(new ChatListFragment());
    }

    public final void show(Fragment tab) {
        // replace removes whatever fragment is in the container, and the transaction is committed
        // without addToBackStack. As a result, Back leaves the activity instead of returning to
        // the previous tab, and a tab's state is not kept between switches.
        new BackStackRecord(getSupportFragmentManager()).replace(R.id.container, tab).commit();
    }
}
