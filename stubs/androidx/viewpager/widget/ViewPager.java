// Stand-in for androidx.viewpager.widget.ViewPager: shows one page of an n1.a_2 adapter at a time,
// a horizontal fling turns the page, and page listeners (field l0_3) hear b(position) on each change.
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
    // OnPageChangeListener: a = onPageScrollStateChanged, b = onPageSelected, c = onPageScrolled.
    public interface i {
        void a(int state);

        void b(int position);

        void c(int position, float offset);
    }

    public List<i> l0_3;
    private n1.a_2 adapter;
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

    public void setAdapter(n1.a_2 adapter) {
        for (Object page : pages) this.adapter.a(this, page);
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (adapter == null) return;
        for (int p = 0, n = adapter.c(); p < n; p++) pages.add(adapter.e(this, p));
        if (!pages.isEmpty()) show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= pages.size() || item == current) return;
        current = item;
        show();
        if (l0_3 != null) for (i listener : new ArrayList<>(l0_3)) listener.b(item);
    }

    private void show() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            child.setVisibility(adapter.f(child, pages.get(current)) ? VISIBLE : GONE);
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
