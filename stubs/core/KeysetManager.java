// Stand-in for Tink's AndroidKeysetManager and the KeysetManager inside it (bundled code only); one object stands
// for both here, so manager is this object.
package core;

import keys.KeyHandle;

public final class KeysetManager {
    public final KeysetManager manager = this;
    private final KeyHandle handle;

    KeysetManager(KeyHandle handle) {
        this.handle = handle;
    }

    public synchronized KeyHandle getKeysetHandle() {
        return handle;
    }
}
