// Stand-in for the launcher Fragment.registerForActivityResult returns (obfuscated n_2): it launches through the
// registry's launcher that q_2 leaves in the shared reference when the fragment is attached.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

public class n_2 extends ActivityResultLauncher {
    private final AtomicReference ref;

    public n_2(AtomicReference ref) {
        this.ref = ref;
    }

    @Override
    public void launch(Object input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }
}
