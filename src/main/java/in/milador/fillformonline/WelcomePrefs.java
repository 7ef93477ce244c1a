/*
 * Holds the private "androidhive-welcome" SharedPreferences for a context, plus one editor opened
 * on it at construction for callers to use.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.SharedPreferences;

public final class WelcomePrefs
{
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	public WelcomePrefs(Context context)
	{

		this.prefs = context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();

	}
}
