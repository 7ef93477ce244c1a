// Stand-in for androidx.appcompat.app.ActionBar (obfuscated f.a_2; f.ActionBar extends it): the action bar of an
// activity, drawn by the window or by a Toolbar of the layout. p/q = setTitle, n = setDisplayHomeAsUpEnabled, f = hide.
package f;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class a_2 {
    final Context context;
    final android.app.ActionBar bar;
    final Toolbar toolbar;

    a_2(Context context, android.app.ActionBar bar, Toolbar toolbar) {
        this.context = context;
        this.bar = bar;
        this.toolbar = toolbar;
    }

    public void p(int resId) {
        q(context.getText(resId));
    }

    public void q(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            bar.setTitle(title);
        }
    }

    public void n(boolean showHomeAsUp) {
        if (toolbar == null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            return;
        }
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        toolbar.setNavigationIcon(showHomeAsUp ? a.getDrawable(0) : null);
        a.recycle();
    }

    public void f() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        } else {
            bar.hide();
        }
    }
}
