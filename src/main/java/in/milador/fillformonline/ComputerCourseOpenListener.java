/*
 * Click handler that passes every tap to ComputerCourseActivity.toggleFabs for the activity it was
 * built with, whatever view fired.
 */
package in.milador.fillformonline;

import android.view.View;

public final class ComputerCourseOpenListener
        implements View.OnClickListener
{
	public final ComputerCourseActivity activity;

	public ComputerCourseOpenListener(ComputerCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ComputerCourseActivity.toggleFabs(this.activity);
	}
}
