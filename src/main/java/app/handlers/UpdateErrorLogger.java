/*
 * Failure callback shared by two screens. Both branches log "Error updating document" with the
 * exception and show a short toast of its message on the host. The kind only decides which
 * activity type the host is cast to, and a mismatch throws ClassCastException.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.appcompat.app.AppCompatActivity;

public final class UpdateErrorLogger implements OnFailureListener {
    public final int kind;
    public final AppCompatActivity activity;

    // 0=ChatOnRequestActivity, 1=TotalReqDetailActivity
    public UpdateErrorLogger(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0: {
                ChatOnRequestActivity chatActivity = (ChatOnRequestActivity) activity;
                Log.e("TAG", "Error updating document", e);
                // String.valueOf makes a null exception message show as "null" rather than
                // failing.
                Toast.makeText(chatActivity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                TotalReqDetailActivity detailActivity = (TotalReqDetailActivity) activity;
                Log.e("TAG", "Error updating document", e);
                Toast.makeText(detailActivity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
