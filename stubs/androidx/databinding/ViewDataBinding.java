// Stand-in for androidx.databinding.ViewDataBinding: base of the generated bindings in app/binding. root is the root
// view (real: mRoot, read through getRoot()); mapBindings takes no included layouts and inflateInternal no component.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    // Slot 0 holds the root; slot i the first view in the tree whose id viewsWithIds maps to i.
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? 0 : viewsWithIds.get(view.getId());
        if (index > 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) map(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) root = parent.getChildAt(parent.getChildCount() - 1);
        return DataBindingUtil.mapper.getDataBinder(null, root, layoutId);
    }

    // Pending bindings run on the main looper after the caller returns.
    public void requestRebind() {
        // Each call posts its own task here; the real binding coalesces requests behind a pending
        // flag and runs them on the next frame.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasPendingBindings()) executeBindings();
        });
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }
}
