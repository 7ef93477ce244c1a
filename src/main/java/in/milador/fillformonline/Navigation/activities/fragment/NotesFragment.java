/*
 * Shows the fragment_notes layout, inflated into the container without attaching it, and holds a
 * LinkedHashMap, entries, that keeps insertion order.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import common.Utils;

import in.milador.fillformonline.R;

import java.util.LinkedHashMap;

public final class NotesFragment extends Fragment {


    @Override
    public final void onDestroyView() {
        this.called = true;
        // The map is emptied every time onDestroyView() runs, so later use starts from an empty map.
        this.entries.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils.checkNotNullParam(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_notes, container, false);
    }

    public LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * No-argument constructor, which the framework needs to recreate the fragment.
     */
    public NotesFragment() {
        super();
    }
}
