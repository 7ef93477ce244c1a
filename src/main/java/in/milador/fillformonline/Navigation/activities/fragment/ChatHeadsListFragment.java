package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.RadioListBaseBinding;

import ce.t;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listeners.CategoryRadioCheckListener;
import app.listeners.PendingRequestsListener;

public final class ChatHeadsListFragment extends Fragment {
    public RadioListBaseBinding binding;
    public RadioButton radioButton;
    public LinkedHashMap cachedItems = new LinkedHashMap();
    public Runnable requestsListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t.w(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_chat_heads_list, container, false);
        ViewDataBinding inflate = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_heads_list, container, false);
        t.v(inflate, "inflate(inflater, container, false)");
        this.binding = (RadioListBaseBinding) inflate;

        t.v(view, "view");
        loadRequestsByType("Pending");
        getBinding().radioGroup.setOnCheckedChangeListener(new CategoryRadioCheckListener(this, view));
        return getBinding().root;
    }

    public ChatHeadsListFragment() {
        FirebaseFirestore.b();
    }

    public final RadioListBaseBinding getBinding() {
        RadioListBaseBinding radioListBaseBinding = this.binding;
        if (radioListBaseBinding != null) {
            return radioListBaseBinding;
        }
        t.Y("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        called = true;
        this.cachedItems.clear();
        // run() removes the Requests listener.
        this.requestsListener.run();
    }

    public final void loadRequestsByType(String type) {
        t.w(type, "type");
        ArrayList list = new ArrayList();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        String uid = instance.f == null ? null : instance.f.g0();
        // The listener of the previous filter is removed first.
        if (requestsListener != null) requestsListener.run();
        requestsListener = FirebaseFirestore.b().a("Requests").orderBy("CreatedAt", 2).addSnapshotListener(new PendingRequestsListener(type, uid, this));
    }
}
