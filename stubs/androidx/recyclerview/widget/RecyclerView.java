// Stand-in for androidx.recyclerview.widget.RecyclerView (with Adapter and ViewHolder): a vertical scrolling stack
// that creates and binds one view per adapter item, no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int NO_POSITION = -1;

    private final LinearLayout list;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LinearLayoutManager layout;
    private boolean pending;
    private int scrollTarget = NO_POSITION;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.views.add(this);
        changed();
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        changed();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void scrollToPosition(int position) {
        scrollTarget = position;
        requestLayout();
    }

    // Rows are rebuilt on the main looper after the caller returns, as the real list does on its next layout.
    void changed() {
        if (pending) return;
        pending = true;
        new Handler(Looper.getMainLooper()).post(this::rebuild);
    }

    private void rebuild() {
        pending = false;
        list.removeAllViews();
        holders.clear();
        if (adapter == null) return;
        boolean reverse = layout != null && layout.reverse;
        // Every item gets its own view at once and none is reused, where the library binds only
        // the rows near the screen.
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            list.addView(holder.itemView, reverse ? 0 : i);
        }
        // stackFromEnd only scrolls to the last row here; the library also pins a list shorter
        // than the view to its bottom.
        if (layout != null && layout.stackFromEnd && !holders.isEmpty()) scrollTarget = reverse ? 0 : holders.size() - 1;
    }

    void rebind(int position) {
        if (!pending && position >= 0 && position < holders.size()) adapter.onBindViewHolder(holders.get(position), position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollTarget >= 0 && scrollTarget < holders.size()) {
            scrollTo(0, holders.get(scrollTarget).itemView.getTop());
            scrollTarget = NO_POSITION;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // Change notices go to the lists showing this adapter; mObservable.notifyItemChanged(position) rebinds one row.
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void notifyItemChanged(int position) {
            mObservable.notifyItemChanged(position);
        }

        public void notifyItemInserted(int position) {
            // Inserts and removals rebuild every row after the caller returns, with none of the
            // library's item animations.
            mObservable.notifyChanged();
        }

        public void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView view : views) view.changed();
        }

        public void notifyItemChanged(int position) {
            for (RecyclerView view : views) view.rebind(position);
        }
    }
}
