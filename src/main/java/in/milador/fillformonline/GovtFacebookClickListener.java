package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class GovtFacebookClickListener
        implements View.OnClickListener {
    public final govt_AllJobs activity;

    public GovtFacebookClickListener(govt_AllJobs activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "fb://messaging/000000000000000";

        Toast.makeText(this.activity, "FB Messager Opening", Toast.LENGTH_LONG).show();
        govt_AllJobs.toggleFabs(this.activity);
        Context context = this.activity;


        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,
                    "Oups!Can't open Facebook messenger right now. Please try again later.",
                    Toast.LENGTH_LONG).show();
        }

    }
}
