// Stand-in for androidx.activity.result.ActivityResultRegistry (an AppCompatActivity's): register(key, owner,
// contract, callback) gives a launcher that starts the contract's intent for a result; the activity's
// onActivityResult hands the result back through dispatch, parsed by the contract, to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultRegistry {
    private final Activity activity;
    private final SparseArray<ActivityResultCallback<ActivityResult>> waiting = new SparseArray<>();
    private int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Key and owner are ignored here and results reach the callback at once; the real registry
     * keys launches by key and holds results until the owner is started.
     */
    public ActivityResultLauncher register(String key, Object owner, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                start(contract.createIntent(activity, input),
                        result -> callback.onActivityResult(contract.parseResult(result.getResultCode(), result.getData())));
            }
        };
    }

    public void start(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        int requestCode = nextRequestCode++;
        waiting.put(requestCode, callback);
        activity.startActivityForResult(intent, requestCode);
    }

    public boolean dispatch(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback<ActivityResult> callback = waiting.get(requestCode);
        if (callback == null) {
            return false;
        }
        waiting.remove(requestCode);
        callback.onActivityResult(new ActivityResult(resultCode, data));
        return true;
    }
}
