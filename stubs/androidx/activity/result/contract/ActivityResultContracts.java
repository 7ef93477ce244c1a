// Stand-in for androidx.activity.result.contract.ActivityResultContracts: only StartActivityForResult, whose input is
// the Intent to start and whose output is an ActivityResult (result code and data).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class ActivityResultContracts {
    public static class StartActivityForResult {
        public Intent createIntent(Context context, Object input) {
            return (Intent) input;
        }

        public Object parseResult(int resultCode, Intent data) {
            return new ActivityResult(resultCode, data);
        }
    }
}
