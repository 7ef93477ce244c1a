// Stand-in for the pre-attach step of Fragment.registerForActivityResult (obfuscated q_2): once the fragment is
// attached (a), registers contract and callback with the activity's registry and puts the launcher in the shared
// reference that the fragment's launcher n_2 reads.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import java.util.concurrent.atomic.AtomicReference;

public class q_2 {
    private final o_2 fragment;
    private final p registry;
    private final AtomicReference ref;
    private final d.c_2 contract;
    private final ActivityResultCallback callback;

    public q_2(o_2 fragment, p registry, AtomicReference ref, d.c_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registry = registry;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        ref.set(registry.a().d("fragment_" + fragment, fragment, contract, callback));
    }
}
