package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

public final class ResultClickListener
        implements View.OnClickListener
{
	public final ResultActivity listener;

	public final String keyResult;

	public ResultClickListener(ResultActivity listener, String keyResult) {
		this.listener = listener;
		this.keyResult = keyResult;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.listener.getApplicationContext(), ResultTargetActivity.class);
		intent.putExtra("keyresult", this.keyResult);
		this.listener.startActivity(intent);
	}
}
