/*
 * Sets up a signed-in screen with an expandable group of contact buttons and a bottom app bar.
 * onCreate stops at FormRequest.signedOut before any view lookup, so a signed-out user never gets
 * the buttons wired. toggleFabs flips isFabExpanded and brings the four child buttons in or out
 * through FabHelper. This keeps the main button's angle and the children's visibility in step.
 */
package in.milador.fillformonline;

import android.os.Bundle;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Computer course screen with the contact button menu and the bottom app bar (like
 * FormFillActivity): the navigation icon opens NavDrawerBottomSheet, the menu goes to
 * MenuItemClickListener.
 */
public class ComputerCourseActivity extends AppCompatActivity {
    public FloatingActionButton chatsFab, whatsAppFab, messengerFab, textMsgFab, gmailFab;
    /**
     * Starts false, meaning the four child buttons are hidden.
     */
    public Boolean isFabExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.computer_course_activity);
        // The layout is set first, then a signed-out user is redirected and the rest of setup is
        // skipped.
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Computer Course");
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        // Only the four child buttons get the hidden start state; chatsFab stays visible and is
        // only rotated by toggleFabs.
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);
        chatsFab.setOnClickListener(new ComputerCourseOpenListener(this));
        whatsAppFab.setOnClickListener(new WhatsappClickListener(this));
        messengerFab.setOnClickListener(new FacebookMessengerClickListener(this));
        textMsgFab.setOnClickListener(new SmsClickListener(this));
        gmailFab.setOnClickListener(new GmailClickListener(this));
        BottomAppBar bottomAppBar = findViewById(R.id.bottomAppBar);
        bottomAppBar.setNavigationOnClickListener(new ShowDialogClickListener(this));
        // The menu is swapped in before its item listener is attached.
        bottomAppBar.replaceMenu(R.menu.bottomnavmenu);
        bottomAppBar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    /** Opens or closes the four contact buttons. */
    public static void toggleFabs(ComputerCourseActivity activity) {
        // toggle hands back the value it was given, so this stores the negated state. For example,
        // false becomes true and the main button turns to 135 degrees.
        activity.isFabExpanded = FabHelper.toggle(activity.chatsFab, !activity.isFabExpanded);
        // Each child is shown when the new state is open and hidden otherwise. Each one animates
        // on its own, so the order of the four does not matter.
        for (FloatingActionButton fab : new FloatingActionButton[]{activity.whatsAppFab, activity.messengerFab, activity.textMsgFab, activity.gmailFab}) {
            if (activity.isFabExpanded) {
                FabHelper.show(fab);
            } else {
                FabHelper.hide(fab);
            }
        }
    }
}
