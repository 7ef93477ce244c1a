package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class FacebookMessengerClickListener
        implements View.OnClickListener {
    public final ComputerCourseActivity activity;

    public FacebookMessengerClickListener(ComputerCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "fb://messaging/000000000000000";

        Toast.makeText(this.activity, "FB Messager Opening", 1).show();
        ComputerCourseActivity.toggleFabs(this.activity);
        Context self = this.activity;


        try {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            self.startActivity(web);
        } catch (ActivityNotFoundException e) {
            Toast message = Toast.makeText(self,
                    "Oups!Can't open Facebook messenger right now. Please try again later.",
                    Toast.LENGTH_LONG);
            message.show();
        }

    }
}
