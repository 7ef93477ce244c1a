// Stand-in for androidx.fragment.app.BackStackRecord (a fragment transaction): commit runs the replace after the call
// and returns -1 (no back stack entry).
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.replace(containerViewId, fragment));
        return this;
    }

    public int commit() {
        ops.forEach(manager::enqueue);
        return -1;
    }
}
