// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: a FrameLayout around one scrolling
// child; pulling down while the child is at its top shows a spinner and calls the refresh listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private final ProgressBar spinner;
    private float downY;
    private final int slop;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) spinner.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > slop && !contentCanScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        // Refresh starts only on lift after a pull of more than eight touch slops, and the spinner
        // does not follow the finger as it does in the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > slop * 8 && !contentCanScrollUp()
                && spinner.getVisibility() != VISIBLE) {
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child != spinner && child.canScrollVertically(-1)) return true;
        }
        return false;
    }
}
