// Stand-in for androidx.databinding.DataBindingUtil (obfuscated d_2): c = setContentView, a = the mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class d_2 {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    public static ViewDataBinding c(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return a.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
