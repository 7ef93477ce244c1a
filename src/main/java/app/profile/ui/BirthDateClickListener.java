/*
 * Opens a date picker preset to today's date each time the bound view is clicked, and writes the
 * chosen date into the screen's dobInput field as day/month/year. Each click builds a new dialog
 * and stores it in screen.dobPicker, replacing the one from the previous click.
 */
package app.profile.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import in.milador.fillformonline.Profile.user_Profile_New_Create;

import java.util.Calendar;

public final class BirthDateClickListener
        implements View.OnClickListener {

    public BirthDateClickListener(user_Profile_New_Create screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        final int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog expects
        // for its initial month.
        final int mMonth = c.get(Calendar.MONTH);
        final int mYear = c.get(Calendar.YEAR);
        // Launch Date Picker Dialog
        screen.dobPicker = new DatePickerDialog(screen,
                new DatePickerDialog.OnDateSetListener() {

                    // monthOfYear also arrives zero-based, hence the +1; nothing is zero-padded,
                    // so picking 5 March 2001 writes "5/3/2001".
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Display Selected date in Edit Text View
                        screen.dobInput.setText((dayOfMonth) + "/"
                                + (monthOfYear + 1) + "/" + year);
                    }
                }, mYear, mMonth, mDay);
        screen.dobPicker.show();
    }

    private final user_Profile_New_Create screen;
}
