/*
 * Builds the cyber list screen from several data sources that all receive this fragment.
 * onCreateView adds Realtime Database value listeners on User/Registration and
 * User/CyberRegistration and a Firestore snapshot listener on the User collection. It also does a
 * one-time read of Notifications/<uid>/Values, newest TimeStamp first. The handlers can use the
 * fragment's public prefs, cache, cyberList and binding. onDestroyView marks the fragment and
 * clears the cache.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding.ListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.CollectionReference;
import app.firestore.FirestoreEventHandler;

import app.handlers.ActionClickListener3;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberListModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listeners.CyberNameListener;
import app.listeners.CyberRequestChangeListener;
import app.listeners.UserRegistrationListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.Query;

public final class CyberListFragment extends Fragment {
    public static final int NO_FLAGS = 0;
    public ListBinding binding;
    public SharedPreferences prefs;
    public String currentUserId;
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public LinkedHashMap cache = new LinkedHashMap();
    /**
     * The list reference never changes, so every holder of it sees the same list for the
     * fragment's life.
     */
    public final ArrayList<CyberListModel> cyberList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cyber_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        binding = (ListBinding) inflated;
        prefs = requireContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        // The request button gets ActionClickListener3(this, 5), the same listener class the
        // detail screen uses for chat, with a different number.
        getBinding().reqFab.setOnClickListener(new ActionClickListener3(this, 5));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNull(firebaseAuth);
        FirebaseUser user = firebaseAuth.currentUser;
        // currentUserId is null when nobody is signed in. Lines further down assign it the same
        // value again.
        currentUserId = user != null ? user.getUid() : null;
        // The progress bar is shown before any of the listeners below have delivered data.
        getBinding().progressBar.setVisibility(View.VISIBLE);

        ArrayList stateSpinnerList = new ArrayList();
        DatabaseReference userCollectionRef = FirebaseDatabase.getInstance().getReference("User");
        // A value listener fires once with the current data and then again on every change under
        // Registration.
        userCollectionRef.child("Registration").addValueEventListener(new UserRegistrationListener(this));

        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNull(auth);
        FirebaseUser signedInUser = auth.currentUser;
        currentUserId = signedInUser != null ? signedInUser.getUid() : null;
        // The preferences go into a Ref.ObjectRef holder before CyberNameListener is registered,
        // so the listener can read element from its first callback.
        Ref.ObjectRef prefsRef = new Ref.ObjectRef();
        prefsRef.element = requireContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);

        ArrayList userList = new ArrayList();

        DatabaseReference cyberUsersRef = FirebaseDatabase.getInstance().getReference("User");
        cyberUsersRef.child("CyberRegistration").addValueEventListener(new CyberNameListener(this, prefsRef));
        // userRef points at the same User collection that the snapshot listener below watches, and
        // it is handed to that listener.
        CollectionReference userRef = FirebaseFirestore.getInstance().collection("User");
        FirebaseFirestore fireStoreRef = this.firestore;
        // firestore is initialized when the fragment is constructed, so this branch runs unless
        // that field has been replaced with null.
        if (fireStoreRef != null) {
            fireStoreRef.collection("User").addSnapshotListener(new CyberRequestChangeListener(this, userRef));
        }

        FirebaseAuth currentAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(currentAuth, "getInstance()");
        FirebaseUser currentUser = currentAuth.currentUser;
        // Unlike the null-tolerant reads above, this throws when nobody is signed in.
        Intrinsics.checkNotNull(currentUser);
        String uid = currentUser.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "currentUser!!.uid");

        FirebaseFirestore firebaseFirestore = this.firestore;
        Intrinsics.checkNotNull(firebaseFirestore);
        // This is a single get rather than a live listener, so newer notifications appear only
        // when the view is created again.
        firebaseFirestore.collection("Notifications").document(uid).collection("Values").orderBy("TimeStamp", Query.Direction.DESCENDING)
                .get().addOnCompleteListener(new FirestoreEventHandler(this, uid, 2));
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        // Only the cache is cleared here; cyberList keeps its contents.
        this.called = Boolean.TRUE;
        this.cache.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final ListBinding getBinding() {
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            return listBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
