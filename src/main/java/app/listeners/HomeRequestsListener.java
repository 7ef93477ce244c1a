package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeRequestAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import in.milador.fillformonline.model.HomeRequestListModel;

import java.util.ArrayList;

/**
 * HomeRequestsListener - adds the accepted requests to the list and shows them in the RecyclerView.
 */
public final class HomeRequestsListener implements n8.h_2 {
    public final HomeFragment homeFragment;
    /**
     * The caller owns this list; this listener keeps one row in it per accepted request.
     */
    public final ArrayList requests;
    public final RecyclerView recyclerView;

    public HomeRequestsListener(HomeFragment homeFragment, ArrayList requests, RecyclerView recyclerView) {
        this.homeFragment = homeFragment;
        this.requests = requests;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void a(Object rawDocumentSnapshot, com.google.firebase.firestore.c_2 error) {
        if (error != null) {
            Log.e("TAG2==", "listen:error", error);
            return;
        }
        n8.r_2 documentSnapshot = (n8.r_2) rawDocumentSnapshot;
        // Changes are read even when no document is left, so the last removal is seen too.
        if (!documentSnapshot.h().isEmpty()) {
            documentSnapshot.k();
            for (n8.c_2 dc : documentSnapshot.h()) {
                // A change replaces the request's earlier row, and a removed request gets none.
                requests.removeIf(row -> ((HomeRequestListModel) row).getRequestId().equals(dc.b.f()));
                // Only changes whose Status equals Accepted are added, but every change is logged
                // below.
                if (u.g_2.c(dc.a) != 2 && dc.b.d().get("Status").equals("Accepted")) {
                    HomeRequestListModel requestListModel = new HomeRequestListModel(dc.b.f().toString(), dc.b.d().get("ExamName"), dc.b.d().get("CyberName"), dc.b.d().get("GenerateLink"));
                    requests.add(requestListModel);
                    Log.e("TAG2==", "onSuccess: " + dc.b.f() + " ==== " + homeFragment.userId);
                }

                // Cases 0, 1 and 2 are logged as new, modified and removed; any other value is
                // ignored.
                switch (u.g_2.c(dc.a)) {
                    case 0:
                        Log.e("TAG%%%%%% = ", "New city: " + dc.b.d().get("Status"));
                        break;
                    case 1:
                        Log.e("TAG%%%%%% = ", "Modified city: " + dc.b.d());
                        break;
                    case 2:
                        Log.e("TAG%%%%%% = ", "Removed city: " + dc.b.d());
                        break;
                }


            }

        } else {
            Log.e("TAG2==", "onSuccess: Fail");

        }

        // The adapter is rebuilt even for an empty snapshot, so it shows whatever requests already
        // holds.
        HomeRequestAdapter adapter = new HomeRequestAdapter(requests, homeFragment.getContext());
        recyclerView.setAdapter(adapter);
    }
}
