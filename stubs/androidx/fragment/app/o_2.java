// Stand-in for androidx.fragment.app.Fragment (obfuscated o_2; the real-named Fragment extends it): a part of a
// screen that a FragmentManager attaches to its activity, asks for a view and tells of the lifecycle. Obfuscated
// calls: F = onCreate, G = onCreateView, R = onViewCreated, P = onResume, N = onPause, I = onDestroyView;
// j = getActivity, W = requireActivity, l = getContext, V = requireContext, o = getLayoutInflater,
// u = getResources, f0 = startActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

public class o_2 {
    /** The manager holding this fragment (real: mFragmentManager). */
    public FragmentManager K;
    /** Set by each lifecycle call (real: mCalled). */
    public boolean V;
    /** Lifecycle state (real: mState): -1 until attached, 0 attached, 1 created, 7 resumed. */
    public int r = -1;
    /** Run when the fragment is attached (real: mOnPreAttachedListeners). */
    public final ArrayList<q_2> m0 = new ArrayList<>();
    Activity host;
    View view;
    int containerId;

    public void onAttach(Context context) {
        V = true;
    }

    public void F(Bundle savedInstanceState) {
        V = true;
    }

    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void R(View view) {
    }

    public void P() {
        V = true;
    }

    public void N() {
        V = true;
    }

    public void I() {
        V = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Activity j() {
        return host;
    }

    public Activity W() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context l() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public Context V() {
        return W();
    }

    public LayoutInflater o() {
        return getLayoutInflater();
    }

    public LayoutInflater getLayoutInflater() {
        return W().getLayoutInflater();
    }

    public Resources u() {
        return getResources();
    }

    public Resources getResources() {
        return W().getResources();
    }

    public void f0(Intent intent) {
        startActivity(intent);
    }

    public void startActivity(Intent intent) {
        W().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        ((AppCompatActivity) W()).activityResultRegistry.start(intent, result -> onActivityResult(requestCode, result.getResultCode(), result.getData()));
    }
}
