/*
 * Click handler on ComputerCourseActivity that opens a WhatsApp chat. It builds a send URL with a
 * fixed phone number and prefilled question, toasts, toggles the floating buttons, and starts a
 * VIEW intent.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class WhatsappClickListener
        implements View.OnClickListener
{
	public final ComputerCourseActivity activity;

	public WhatsappClickListener(ComputerCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{String number = "+91 0000000000";
		String url = "https://api.whatsapp.com/send?phone="+ number +"&text=Can you tell me how I can fill the form (Form Name) online?";
		Toast.makeText(this.activity, "Whatsapp Opening", Toast.LENGTH_LONG).show();
		ComputerCourseActivity.toggleFabs(this.activity);
		Context context = this.activity;
		// Any Exception from starting the intent is caught, so a missing handler app shows a toast
		// instead of crashing.
		try
		{
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} catch (Exception e)
		{
			Toast.makeText(context,
					"Oups!Can't open Whatsapp right now. Please try again later.",
					Toast.LENGTH_LONG).show();
		}

	}
}
