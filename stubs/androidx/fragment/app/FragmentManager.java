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
    private final ArrayList<o_2> added = new ArrayList<>();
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

    void replace(int containerId, o_2 fragment) {
        ViewGroup container = host.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        for (o_2 old : new ArrayList<>(added)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        fragment.containerId = containerId;
        add(fragment, container);
    }

    /** Attaches and creates the fragment and makes its view, put in the container if there is one. */
    public View add(o_2 fragment, ViewGroup container) {
        added.add(fragment);
        fragment.K = this;
        fragment.host = host;
        for (q_2 listener : fragment.m0) {
            listener.a();
        }
        fragment.m0.clear();
        fragment.r = 0;
        fragment.onAttach(host);
        fragment.r = 1;
        fragment.F(null);
        View view = fragment.G(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.R(view);
        }
        fragment.r = 5;
        if (resumed) {
            fragment.P();
            fragment.r = 7;
        }
        return view;
    }

    public void remove(o_2 fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.r == 7) {
            fragment.N();
        }
        fragment.I();
        fragment.r = 1;
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
    }

    public void dispatchResume(boolean resume) {
        resumed = resume;
        for (o_2 fragment : new ArrayList<>(added)) {
            if (resume && fragment.r != 7) {
                fragment.P();
                fragment.r = 7;
            } else if (!resume && fragment.r == 7) {
                fragment.N();
                fragment.r = 5;
            }
        }
    }

    public void removeAll() {
        for (o_2 fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}
