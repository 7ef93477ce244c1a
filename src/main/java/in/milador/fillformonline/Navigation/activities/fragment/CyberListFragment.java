package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.o_2;

import app.binding.ListBinding;

import ce.t;

import chat.ChatAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import firestore.FirestoreCollection;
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

import x6.k_2;

public final class CyberListFragment extends o_2 {
    public static final int NO_FLAGS = 0;
    public ListBinding binding;
    public SharedPreferences prefs;
    public String currentUserId;
    public FirebaseFirestore firestore = FirebaseFirestore.b();
    public LinkedHashMap cache = new LinkedHashMap();
    public final ArrayList<CyberListModel> cyberList = new ArrayList<>();

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t.w(inflater, "inflater");
        ViewDataBinding inflate = ViewDataBinding.r(inflater, R.layout.fragment_cyber_list, container, false);
        t.v(inflate, "inflate(inflater, container, false)");
        ListBinding listBinding = (ListBinding) inflate;
        binding = listBinding;
        prefs = V().getSharedPreferences("myPref", 0);
        getBinding().reqFab.setOnClickListener(new ActionClickListener3(this, 5));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        t.t(firebaseAuth);
        k_2 user = firebaseAuth.f;
        currentUserId = user != null ? user.g0() : null;
        getBinding().progressBar.setVisibility(View.VISIBLE);

        ArrayList stateSpinnerList = new ArrayList();
        DatabaseReference userCollectionRef = FirebaseDatabase.getInstance().getReference("User");
        userCollectionRef.child("Registration").addValueEventListener(new UserRegistrationListener(this));

        FirebaseAuth auth = FirebaseAuth.getInstance();
        t.t(auth);
        k_2 user2 = auth.f;
        currentUserId = user2 != null ? user2.g0() : null;
        ChatAdapter adapterClass = new ChatAdapter(1);
        adapterClass.s = V().getSharedPreferences("myPref", 0);

        ArrayList userList = new ArrayList();

        DatabaseReference userCollectionRef2 = FirebaseDatabase.getInstance().getReference("User");
        userCollectionRef2.child("CyberRegistration").addValueEventListener(new CyberNameListener(this, adapterClass));
        FirestoreCollection userRef = FirebaseFirestore.b().a("User");
        FirebaseFirestore fireStoreRef = this.firestore;
        if (fireStoreRef != null) {
            fireStoreRef.a("User").addSnapshotListener(new CyberRequestChangeListener(this, userRef));
        }

        FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance();
        t.v(firebaseAuth2, "getInstance()");
        k_2 currentUser = firebaseAuth2.f;
        t.t(currentUser);
        String uid = currentUser.g0();
        t.v(uid, "currentUser!!.uid");

        FirebaseFirestore firebaseFirestore = this.firestore;
        t.t(firebaseFirestore);
        firebaseFirestore.a("Notifications").document(uid).c("Values").orderBy("TimeStamp", 2)
                .get().addOnCompleteListener(new FirestoreEventHandler(this, uid, 2));
        return binding.u;
    }

    @Override
    public final void I() {
        this.V = Boolean.TRUE;
        this.cache.clear();
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
    }

    public final ListBinding getBinding() {
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            return listBinding;
        }
        t.Y("binding");
        throw null;
    }
}
