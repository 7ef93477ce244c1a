/*
 * Success callback with two shared instances. Kind 0 accepts a Void result and ignores it. Every
 * other kind expects a DocumentReference and logs its id under "TAG35".
 */
package app.handlers;

import android.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

public final class SuccessListener implements OnSuccessListener {
    /**
     * For tasks whose result is Void, where nothing needs to happen on success.
     */
    public static final SuccessListener VOID_INSTANCE = new SuccessListener(0);
    /**
     * For document adds, where the result is the new DocumentReference. Passing it any other
     * result type throws ClassCastException.
     */
    public static final SuccessListener LOGGING_INSTANCE = new SuccessListener(1);

    public final int kind;

    // 0=VOID_INSTANCE, 1=LOGGING_INSTANCE
    public SuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                Void voidValue = (Void) value;
                break;
            }
            default: {
                DocumentReference documentReference = (DocumentReference) value;
                Log.e("TAG35", "DocumentSnapshot added with ID: " + documentReference.getId());
                break;
            }
        }
    }

}
