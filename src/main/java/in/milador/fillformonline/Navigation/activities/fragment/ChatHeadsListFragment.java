/*
 * Lists form requests filtered by a category that the user picks in a radio group. The view first
 * loads "Pending", then CategoryRadioCheckListener gets this fragment and the inflated view.
 * loadRequestsByType keeps at most one live Firestore snapshot listener on Requests at a time. It
 * orders documents newest CreatedAt first and hands the filter type and signed-in uid to
 * PendingRequestsListener. onDestroyView removes that listener and clears the cached items.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.RadioListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listeners.CategoryRadioCheckListener;
import app.listeners.PendingRequestsListener;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

public final class ChatHeadsListFragment extends Fragment {
    public RadioListBaseBinding binding;
    public RadioButton radioButton;
    public LinkedHashMap cachedItems = new LinkedHashMap();
    public ListenerRegistration requestsListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This separately inflated view is used only as the argument to the radio listener; the
        // fragment returns the binding's root.
        View view = inflater.inflate(R.layout.fragment_chat_heads_list, container, false);
        ViewDataBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_heads_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = (RadioListBaseBinding) inflated;

        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The Pending list starts loading before the check listener is attached.
        loadRequestsByType("Pending");
        getBinding().radioGroup.setOnCheckedChangeListener(new CategoryRadioCheckListener(this, view));
        return getBinding().root;
    }

    public ChatHeadsListFragment() {
        FirebaseFirestore.getInstance();
    }

    public final RadioListBaseBinding getBinding() {
        RadioListBaseBinding radioListBaseBinding = this.binding;
        if (radioListBaseBinding != null) {
            return radioListBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * requestsListener is always set by now, because onCreateView calls loadRequestsByType before
     * returning.
     */
    @Override
    public final void onDestroyView() {
        called = true;
        this.cachedItems.clear();
        this.requestsListener.remove();
    }

    /**
     * Each category change replaces the previous snapshot listener instead of adding another one.
     */
    public final void loadRequestsByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList list = new ArrayList();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        // uid is null when nobody is signed in, and it is passed on as null.
        String uid = instance.currentUser == null ? null : instance.currentUser.getUid();
        // The listener of the previous filter is removed first.
        if (requestsListener != null) requestsListener.remove();
        // The query has no where clause, so every request document arrives newest CreatedAt first.
        // The type and uid go to the listener together with this fragment.
        requestsListener = FirebaseFirestore.getInstance().collection("Requests").orderBy("CreatedAt", Query.Direction.DESCENDING).addSnapshotListener(new PendingRequestsListener(type, uid, this));
    }
}
