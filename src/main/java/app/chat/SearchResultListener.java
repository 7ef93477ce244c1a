/*
 * Fills UsersFragment's list from the results of a name search, leaving out the signed-in user,
 * and installs a new adapter holding those results.
 */
package app.chat;

import app.adapters.UserListAdapter;
import app.model.UserData;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SearchResultListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Cleared first so each result snapshot replaces the previous results rather than adding
        // to them.
        fragment.users.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            UserData user = child.getValue(UserData.class);
            assert user != null;
            // The user passed in at construction is left out by comparing ids.
            if (!user.getId().equals(currentUser.getUid())) {
                fragment.users.add(user);
            }
        }
        fragment.adapter = new UserListAdapter(fragment.getContext(), fragment.users, false);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }


    public final UsersFragment fragment;
    public final FirebaseUser currentUser;

    public SearchResultListener(UsersFragment fragment, FirebaseUser currentUser) {
        this.fragment = fragment;
        this.currentUser = currentUser;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
