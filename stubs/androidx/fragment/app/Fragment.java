// Stand-in for androidx.fragment.app.Fragment: a part of a screen that a FragmentManager attaches to its activity,
// asks for a view and tells of the lifecycle. onViewCreated takes only the view (the code passes no saved state).
// Its nested classes are the inlined parts of registerForActivityResult that the code builds itself.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Only attach, create, view creation, resume, pause and destroy-view are driven here, with no
 * onStart, onStop, onDestroy or onDetach; the manager here never reads called, where the real one
 * throws SuperNotCalledException when an override skips super.
 */
public class Fragment {
    /** The manager holding this fragment (real: mFragmentManager). */
    public FragmentManager parentFragmentManager;
    /** Set by each lifecycle call (real: mCalled). */
    public boolean called;
    /** Lifecycle state (real: mState): -1 until attached, 0 attached, 1 created, 7 resumed. */
    public int state = -1;
    /** Run when the fragment is attached (real: mOnPreAttachedListeners). */
    public final ArrayList<OnPreAttachedListener> onPreAttachedListeners = new ArrayList<>();
    Activity host;
    View view;
    int containerId;

    public void onAttach(Context context) {
        called = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Activity getActivity() {
        return host;
    }

    public Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        ((AppCompatActivity) requireActivity()).activityResultRegistry.start(intent, result -> onActivityResult(requestCode, result.getResultCode(), result.getData()));
    }

    /** Gives the result registry of the fragment's activity (real: the registry Function of registerForActivityResult). */
    public static class ActivityResultRegistryProvider {
        private final Fragment fragment;

        public ActivityResultRegistryProvider(Fragment fragment) {
            this.fragment = fragment;
        }

        public ActivityResultRegistry apply() {
            return ((AppCompatActivity) fragment.requireActivity()).activityResultRegistry;
        }
    }

    /**
     * Once the fragment is attached, registers contract and callback with the activity's registry and puts the
     * launcher in the shared reference that the fragment's ResultLauncher reads.
     */
    public static class OnPreAttachedListener {
        private final Fragment fragment;
        private final ActivityResultRegistryProvider registry;
        private final AtomicReference ref;
        private final ActivityResultContracts.StartActivityForResult contract;
        private final ActivityResultCallback callback;

        public OnPreAttachedListener(Fragment fragment, ActivityResultRegistryProvider registry, AtomicReference ref, ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
            this.fragment = fragment;
            this.registry = registry;
            this.ref = ref;
            this.contract = contract;
            this.callback = callback;
        }

        public void onPreAttached() {
            ref.set(registry.apply().register("fragment_" + fragment, fragment, contract, callback));
        }
    }

    /** The launcher registerForActivityResult returns: it launches through the one the registry gave once attached. */
    public static class ResultLauncher extends ActivityResultLauncher {
        private final AtomicReference ref;

        public ResultLauncher(AtomicReference ref) {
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
}
