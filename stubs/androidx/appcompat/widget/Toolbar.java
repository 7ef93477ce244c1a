// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar, taking AppCompat's menu-item listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * AppCompat's Toolbar extends ViewGroup; this stub extends the framework Toolbar instead.
 */
public class Toolbar extends android.widget.Toolbar {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }
}
