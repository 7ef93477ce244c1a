// Stand-in for com.google.android.material.navigation.NavigationView: a vertical list of the layout's
// app:headerLayout and the items of its app:menu; a tapped item goes to the OnNavigationItemSelectedListener
// (its onNavigationItemSelected has a default body, as the app's listener declares none).
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        default boolean onNavigationItemSelected(MenuItem item) {
            return false;
        }
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int header = resource(attrs, "headerLayout"), menuRes = resource(attrs, "menu");
        if (header != 0) LayoutInflater.from(context).inflate(header, this, true);
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        int dp = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            // Only top-level items become rows; the Material view also lists each submenu's items
            // under a subheader.
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(32 * dp);
            row.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOnClickListener(v -> {
                // The listener's result is ignored here, so no row is ever checked; the Material
                // view selects the item when the listener returns true.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
    }

    private int resource(AttributeSet attrs, String name) {
        Context c = getContext();
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        TypedArray a = c.obtainStyledAttributes(id == 0 ? null : attrs, new int[]{id});
        int res = a.getResourceId(0, 0);
        a.recycle();
        return res;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
