// Stand-in for com.google.android.material.bottomappbar.BottomAppBar: a Toolbar in the theme's primary
// colour; replaceMenu(menu resource).
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

/**
 * Draws no cradle or shape for an anchored FAB, unlike Material's BottomAppBar.
 */
public class BottomAppBar extends Toolbar {
    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            TypedValue primary = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
            setBackgroundColor(primary.data);
        }
    }

    public void replaceMenu(int menuRes) {
        getMenu().clear();
        inflateMenu(menuRes);
    }
}
