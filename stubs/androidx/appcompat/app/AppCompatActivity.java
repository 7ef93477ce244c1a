// Stand-in for androidx.appcompat.app.AppCompatActivity: an Activity whose support action bar may be a Toolbar of its
// layout, with a FragmentManager for its fragments and a registry of activity results.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends f.h_2 {
    /** The activity's result registry (real: ComponentActivity.mActivityResultRegistry). */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    /** Numbers the result keys (real: ComponentActivity.mNextLocalRequestCode). */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final FragmentManager fragments = new FragmentManager(this);
    private ActionBar actionBar;

    /** The toolbar becomes the action bar; an action bar the window already has is hidden. */
    public void setSupportActionBar(Toolbar toolbar) {
        // A window action bar is hidden here, where AppCompat throws IllegalStateException; a null
        // toolbar also fails here, though AppCompat accepts null to remove the toolbar action bar.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        toolbar.setTitle(getTitle());
        actionBar = new ActionBar(this, null, toolbar);
    }

    /** The toolbar's, else the window's own, else null. */
    public ActionBar getSupportActionBar() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new ActionBar(this, getActionBar(), null);
        }
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.execPending();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
