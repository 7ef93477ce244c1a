// Stand-in for the obfuscated name f.h_2 of androidx.appcompat.app.AppCompatActivity, kept because the licence check
// (app.handlers.AppCheckCallback2) takes an f.h_2: AppCompatActivity extends it, so every activity is one. The work is
// in AppCompatActivity.
package f;

import android.app.Activity;

public class h_2 extends Activity {
}
