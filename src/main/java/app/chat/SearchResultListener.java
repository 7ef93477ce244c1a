package app.chat;

import app.adapters.UserListAdapter;
import app.model.UserData;

import com.google.firebase.database.ValueEventListener;

import x6.k_2;

public final class SearchResultListener implements ValueEventListener {

    @Override
    public void onDataChange(q7.b_2 snapshot) {
        fragment.users.clear();
        for (q7.b_2 child : snapshot.c()) {
            UserData user = child.f(UserData.class);
            assert user != null;
            if (!user.getId().equals(currentUser.g0())) {
                fragment.users.add(user);
            }
        }
        fragment.adapter = new UserListAdapter(fragment.getContext(), fragment.users, false);
        fragment.recyclerView.setAdapter(fragment.adapter);
    }


    public final UsersFragment fragment;
    public final k_2 currentUser;

    public SearchResultListener(UsersFragment fragment, k_2 currentUser) {
        this.fragment = fragment;
        this.currentUser = currentUser;
    }

    @Override
    public final void onCancelled(q7.c_2 error) {
    }
}
