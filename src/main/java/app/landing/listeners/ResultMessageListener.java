/*
 * Click handler on the result screen that opens an SMS composer with a preset recipient and
 * message body, after a toast and a fab menu toggle.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Result;

public final class ResultMessageListener implements View.OnClickListener {
    private final landing_Result result;

    public ResultMessageListener(landing_Result result) {
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(result, "Message App opening", Toast.LENGTH_LONG).show();
        landing_Result.toggleFabMenu(result);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The vnd.android-dir/mms-sms type, with the address and sms_body extras, is read by
            // messaging apps that handle it. When no app does, startActivity throws and the catch
            // shows a retry toast instead of crashing.
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "5550123456");
            intent.putExtra("sms_body", "Body of Message");
            result.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(result, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
