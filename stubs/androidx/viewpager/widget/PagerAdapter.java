// Stand-in for androidx.viewpager.widget.PagerAdapter: instantiateItem, getCount, isViewFromObject, destroyItem.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Takes no position, unlike the library's destroyItem(container, position, object).
     */
    public abstract void destroyItem(ViewGroup container, Object object);
}
