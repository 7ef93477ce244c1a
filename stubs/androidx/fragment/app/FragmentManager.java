// Stand-in for androidx.fragment.app.FragmentManager: the fragments an activity shows. Transactions run after the
// call that commits them (posted to the main looper, or when the activity starts); each fragment added is attached,
// created, given a view in its container and resumed with the activity.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public final Activity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public void enqueue(Runnable op) {
        pending.add(op);
        new Handler(Looper.getMainLooper()).post(this::execPending);
    }

    public void execPending() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void replace(int containerId, Fragment fragment) {
        ViewGroup container = host.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        fragment.containerId = containerId;
        add(fragment, container);
    }

    /** Attaches and creates the fragment and makes its view, put in the container if there is one. */
    public View add(Fragment fragment, ViewGroup container) {
        added.add(fragment);
        fragment.parentFragmentManager = this;
        fragment.host = host;
        for (Fragment.OnPreAttachedListener listener : fragment.onPreAttachedListeners) {
            listener.onPreAttached();
        }
        fragment.onPreAttachedListeners.clear();
        fragment.state = 0;
        fragment.onAttach(host);
        fragment.state = 1;
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view);
        }
        // State 5 is reached here without onStart, which the real manager calls on the way to it.
        fragment.state = 5;
        if (resumed) {
            fragment.onResume();
            fragment.state = 7;
        }
        return view;
    }

    public void remove(Fragment fragment) {
        // Removal stops at onDestroyView with state 1 and host still set; the real manager goes on
        // through onDestroy and onDetach and returns a removed fragment to -1.
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.state == 7) {
            fragment.onPause();
        }
        fragment.onDestroyView();
        fragment.state = 1;
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
    }

    public void dispatchResume(boolean resume) {
        resumed = resume;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (resume && fragment.state != 7) {
                fragment.onResume();
                fragment.state = 7;
            } else if (!resume && fragment.state == 7) {
                fragment.onPause();
                fragment.state = 5;
            }
        }
    }

    public void removeAll() {
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}
