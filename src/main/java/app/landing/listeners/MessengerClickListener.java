package app.landing.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Page;

import java.util.Objects;

public final class MessengerClickListener implements View.OnClickListener {
    public final landing_Page page;

    public MessengerClickListener(landing_Page page) {
        this.page = page;
    }


    @Override
    public final void onClick(View v) {
        Toast.makeText(page, "FB Messager Opening", Toast.LENGTH_LONG).show();
        landing_Page.toggleFabMenu(page);


        Context context = page;
        Objects.requireNonNull(context);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/"
                    + "000000000000000")));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; any other launch failure propagates
            // to the caller.
            Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.",
                    Toast.LENGTH_LONG).show();
        }

    }
}
