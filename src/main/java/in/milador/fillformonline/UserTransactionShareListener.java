package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

public final class UserTransactionShareListener implements q4.d_2<g8.d_2> {
    public final user_Transaction userTransaction;

    public UserTransactionShareListener(user_Transaction userTransaction) {
        this.userTransaction = userTransaction;
    }

    @Override
    public final void a(q4.i<g8.d_2> task) {
        if (task.t()) {
            Uri link = task.p().G();
            Intent intent = android.support.v4.media.a_2.e(task.p(), Intent.ACTION_SEND);
            android.support.v4.media.b_2.s(link, intent, Intent.EXTRA_TEXT, "text/plain");
            userTransaction.startActivity(intent);
        }
    }
}
