/*
 * Click handler that passes every tap to user_Transaction.toggleFabs for the user_Transaction
 * screen it holds.
 */
package in.milador.fillformonline;

import android.view.View;

public final class UserTransactionClickListener
        implements View.OnClickListener
{
	public final user_Transaction activity;

	public UserTransactionClickListener(user_Transaction activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		user_Transaction.toggleFabs(this.activity);
	}
}
