// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a raised, rounded background that
// clips its children; reads the layout's app:cardBackgroundColor, cardCornerRadius and cardElevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only these three attributes are read; contentPadding and the other card attributes, which
 * CardView applies, are ignored here.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = attr(attrs, "cardBackgroundColor");
        card.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        a = attr(attrs, "cardCornerRadius");
        card.setCornerRadius(a.getDimension(0, 2 * dp));
        a.recycle();
        a = attr(attrs, "cardElevation");
        setElevation(a.getDimension(0, 2 * dp));
        a.recycle();
        if (getBackground() == null) setBackground(card);
        setClipToOutline(true);
    }

    private TypedArray attr(AttributeSet attrs, String name) {
        Context c = getContext();
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        return c.obtainStyledAttributes(id == 0 ? null : attrs, new int[]{id});
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }
}
