// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a round, raised
// ImageButton in the theme's accent colour (android:backgroundTint in the layout recolours it).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(accent.data);
        setBackground(round);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
