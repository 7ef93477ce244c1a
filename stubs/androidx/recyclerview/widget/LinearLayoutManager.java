// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: vertical layout settings read by the
// RecyclerView stand-in (j1 = setReverseLayout, k1 = setStackFromEnd).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    boolean reverse;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    public void j1(boolean reverseLayout) {
        reverse = reverseLayout;
    }

    public void k1(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
