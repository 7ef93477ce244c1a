// Stand-in for androidx.fragment.app.BackStackRecord (a fragment transaction; obfuscated a_2 extends it):
// e = replace(container id, fragment), c = commit (runs after the call; returns -1, no back stack entry).
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord e(int containerViewId, o_2 fragment) {
        ops.add(() -> manager.replace(containerViewId, fragment));
        return this;
    }

    public int c() {
        ops.forEach(manager::enqueue);
        return -1;
    }
}
