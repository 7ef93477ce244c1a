// Stand-in for androidx.viewpager.widget.ViewPager: shows one page of a PagerAdapter at a time,
// a horizontal fling turns the page, and page listeners (field mOnPageChangeListeners) hear onPageSelected on each change.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(int position, float offset);
    }

    public List<OnPageChangeListener> mOnPageChangeListeners;
    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private int current;
    private final GestureDetector flings;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                setCurrentItem(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        for (Object page : pages) this.adapter.destroyItem(this, page);
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (adapter == null) return;
        // All pages are made up front here; the library keeps only those near the current one.
        for (int p = 0, n = adapter.getCount(); p < n; p++) pages.add(adapter.instantiateItem(this, p));
        if (!pages.isEmpty()) show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, where the library clamps them to the first or last
        // page.
        if (item < 0 || item >= pages.size() || item == current) return;
        current = item;
        show();
        // Only onPageSelected is ever sent; pages turn without drag or scroll animation, so
        // onPageScrolled and onPageScrollStateChanged never fire.
        if (mOnPageChangeListeners != null) for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) listener.onPageSelected(item);
    }

    private void show() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            child.setVisibility(adapter.isViewFromObject(child, pages.get(current)) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        flings.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return flings.onTouchEvent(ev);
    }
}
