package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import r8.MergedObjectRef;

// Stores the cyber name of the current user in the shared preferences
public final class CyberNameListener implements q7.p {
    private final CyberListFragment fragment;
    private final MergedObjectRef preferences;
    
    public CyberNameListener(CyberListFragment fragment, MergedObjectRef preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }
    
    @Override
    public final void k(q7.b_2 dataSnapshot2) {
        Intrinsics.checkNotNullParameter(dataSnapshot2, "dataSnapshot2");
            Map td2 = (Map) dataSnapshot2.e();
            Iterator children = dataSnapshot2.c().iterator();

            while (children.hasNext()) {
                q7.b_2 child = (q7.b_2) children.next();

                if (Intrinsics.areEqual(child.d(), fragment.currentUserId)) {
                    Map childData = (Map) child.e();
                    SharedPreferences.Editor userEditor = ((SharedPreferences) preferences.element).edit();
                    userEditor.putString("CyberName", String.valueOf(childData.get("Name")));
                    userEditor.commit();
                    Log.e("TAG(==", "onDataChange: "+childData.get("Name") );

                }

            }
        }

    @Override
    public final void d(q7.c_2 databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        Log.w("TAG", "loadPost:onCancelled", databaseError.b());
    }
}
