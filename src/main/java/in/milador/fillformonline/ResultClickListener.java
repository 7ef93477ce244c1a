/*
 * Click handler on ResultActivity that opens ResultTargetActivity with the constructor's keyResult
 * under the "keyresult" extra, so each instance is bound to one key.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

public final class ResultClickListener
        implements View.OnClickListener
{
	public final ResultActivity activity;

	public final String keyResult;

	public ResultClickListener(ResultActivity activity, String keyResult) {
		this.activity = activity;
		this.keyResult = keyResult;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.getApplicationContext(), ResultTargetActivity.class);
		intent.putExtra("keyresult", this.keyResult);
		this.activity.startActivity(intent);
	}
}
