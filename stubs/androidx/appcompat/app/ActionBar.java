// Stand-in for androidx.appcompat.app.ActionBar: the action bar of an activity, drawn by the window or by a Toolbar
// of the layout.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * AppCompat's ActionBar is abstract, with separate window and Toolbar implementations; this stub
 * is one class that uses the Toolbar when set, else the framework bar.
 */
public class ActionBar {
    final Context context;
    final android.app.ActionBar bar;
    final Toolbar toolbar;

    ActionBar(Context context, android.app.ActionBar bar, Toolbar toolbar) {
        this.context = context;
        this.bar = bar;
        this.toolbar = toolbar;
    }

    public void setTitle(int resId) {
        setTitle(context.getText(resId));
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            bar.setTitle(title);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (toolbar == null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            return;
        }
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(showHomeAsUp ? a.getDrawable(0) : null);
        a.recycle();
    }

    public void hide() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        } else {
            bar.hide();
        }
    }
}
