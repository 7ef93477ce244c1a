// Stand-in for androidx.activity.result.ActivityResultLauncher: launch starts the contract's activity.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
