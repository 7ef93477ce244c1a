package app.listeners;

import android.content.SharedPreferences;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Stores the name of the current user in the shared preferences
public final class UserNameListener implements q7.p {
    private final CyberListFragment fragment;
    
    public UserNameListener(CyberListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void k(q7.b_2 snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Iterator children = snapshot.c().iterator();
            Map td2;
            if (children.hasNext()) {
                children.next();
                td2 = (Map) snapshot.e();
                Intrinsics.checkNotNull(td2);
                if (Intrinsics.areEqual(String.valueOf(td2.get("Userid")), fragment.currentUserId)) {
                    Intrinsics.checkNotNull(fragment.prefs);
                    SharedPreferences.Editor userEditor = fragment.prefs.edit();
                    userEditor.putString("Myname", String.valueOf(td2.get("Name")));
                    userEditor.commit();
                }
            }
        }

    @Override
    public final void d(q7.c_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
