// Stand-in for the settings-provider reader's holder (bundled code only): the context whose resolver is queried.
package measurement;

import android.content.Context;

public class PageRequest {
    public final Context context;

    public PageRequest(Context context) {
        this.context = context;
    }
}
