package app.listeners;

import android.util.Log;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import com.google.firebase.database.ValueEventListener;

public final class UserRegistrationListener implements ValueEventListener {
    private final CyberListFragment fragment;
    
    public UserRegistrationListener(CyberListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onDataChange(q7.b_2 dataSnapshot) {
        ce.t.w(dataSnapshot, "dataSnapshot");
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        Map td = (Map) dataSnapshot.e();
        Iterator children = dataSnapshot.c().iterator();
        while (children.hasNext()) {
            q7.b_2 child = (q7.b_2) children.next();
            q7.g_2 firebaseDatabase = q7.i.b().d("User").o("Registration").o(child.d());
            firebaseDatabase.c(new UserNameListener(fragment));
        }
    }
    
    @Override
    public final void onCancelled(q7.c_2 databaseError) {
        ce.t.w(databaseError, "databaseError");
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }
}
