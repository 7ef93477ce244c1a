// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (obfuscated d.c_2):
// the input is the Intent to start, the output an ActivityResult (result code and data).
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class c_2 {
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
