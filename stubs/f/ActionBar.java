// Stand-in for androidx.appcompat.app.ActionBar under its second obfuscated name; the work is in f.a_2.
package f;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class ActionBar extends a_2 {
    ActionBar(Context context, android.app.ActionBar bar, Toolbar toolbar) {
        super(context, bar, toolbar);
    }
}
