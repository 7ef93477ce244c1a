// Stand-in for androidx.databinding.DataBindingUtil under its real name; the work is in d_2.
package androidx.databinding;

import android.app.Activity;

public class DataBindingUtil extends d_2 {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return (T) c(activity, layoutId);
    }
}
