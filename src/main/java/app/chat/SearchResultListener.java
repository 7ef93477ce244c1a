package app.chat;

import app.adapters.UserListAdapter;
import app.model.UserData;

import q7.p;

import com.google.firebase.auth.FirebaseUser;

public final class SearchResultListener implements p {

    @Override
    public void k(q7.b_2 snapshot) {
        fragment.users.clear();
        for (q7.b_2 child : snapshot.c()) {
            UserData user = child.f(UserData.class);
            assert user != null;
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
    public final void d(q7.c_2 error) {
    }
}
