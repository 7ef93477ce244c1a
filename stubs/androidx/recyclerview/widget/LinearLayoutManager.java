// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: vertical layout settings (setReverseLayout,
// setStackFromEnd) read by the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    boolean reverse;
    boolean stackFromEnd;

    /**
     * Rows are always vertical here; the library also supports horizontal lists.
     */
    public LinearLayoutManager(Context context) {
    }

    public void setReverseLayout(boolean reverseLayout) {
        reverse = reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
