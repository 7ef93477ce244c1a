/*
 * Form screen for all government jobs. FormRequest.wire handles the form under GovtJob/AllJobs, a
 * chats button opens or closes four contact buttons, and a bottom bar navigates. isAllFabsVisible
 * is the shared state that toggleFabs flips and the buttons follow; shareText shows a toast, then
 * shares the referral link.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;

/**
 * All government jobs form request, with the contact button menu and the legacy bottom bar
 * (like govt_AllJobs_explore); Job Details opens that screen for the named job.
 */
public class govt_AllJobs extends AppCompatActivity {
    public FloatingActionButton chatsFab, whatsAppFab, messengerFab, textMsgFab, gmailFab;
    /**
     * Starts false, so the first toggle opens the contact buttons.
     */
    public Boolean isAllFabsVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.govt_alljobs_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("All Govt Jobs");
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);
        chatsFab.setOnClickListener(new GovtAllJobsClickListener(this));
        whatsAppFab.setOnClickListener(new GovtWhatsappClickListener(this));
        messengerFab.setOnClickListener(new GovtFacebookClickListener(this));
        textMsgFab.setOnClickListener(new MessageClickListener(this));
        gmailFab.setOnClickListener(new GovtGmailClickListener(this));
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav_view);
        bottomNav.setOnNavigationItemSelectedListener(new GovtNavItemListener(this));
        // wire receives a factory rather than a listener, so each dialog it creates gets its own
        // GovtGoToNavListener bound to that dialog.
        FormRequest.wire(this, "GovtJob/AllJobs", dialog -> new GovtGoToNavListener(this, dialog),
                new GovtReferClickListener(this));
        // The job name is read from edt_FormName when the button is tapped, not in onCreate, so
        // the current text is sent as the jobName extra, even when it is empty.
        findViewById(R.id.btnJobDetails).setOnClickListener(v -> startActivity(new Intent(this, govt_AllJobs_explore.class)
                .putExtra("jobName", ((EditText) findViewById(R.id.edt_FormName)).getText().toString())));
    }

    /** Opens or closes the four contact buttons. */
    public static void toggleFabs(govt_AllJobs jobs) {
        // The flag takes whatever FabHelper.toggle returns for the requested opposite state, and
        // the loop shows or hides the four buttons from that stored value.
        jobs.isAllFabsVisible = FabHelper.toggle(jobs.chatsFab, !jobs.isAllFabsVisible);
        for (FloatingActionButton fab : new FloatingActionButton[]{jobs.whatsAppFab, jobs.messengerFab, jobs.textMsgFab, jobs.gmailFab}) {
            if (jobs.isAllFabsVisible) {
                FabHelper.show(fab);
            } else {
                FabHelper.hide(fab);
            }
        }
    }

    /** Shows the text, then shares the referral link through GovtShareListener. */
    public void shareText(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        // Passing the activity scopes the completion listener to it, so the Tasks API removes the
        // listener if the activity stops first.
        FormRequest.referLink(this, "refer").addOnCompleteListener(this, new GovtShareListener(this));
    }
}
