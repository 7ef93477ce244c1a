/*
 * Lists all other users and narrows the list as a search is typed. Two listeners write the same
 * users list. A UsersListListener watches the whole "Users" node, and a SearchResultListener
 * watches a query over users ordered by their "search" child, rebuilt on every text change.
 * UsersListListener does nothing while the search box has text, so a change to the users does not
 * overwrite search results. Both listeners are removed when the view is destroyed.
 */
package app.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.snapshot.PathIndex;

import java.util.ArrayList;

import app.adapters.UserListAdapter;
import app.model.UserData;

import in.milador.fillformonline.R;

import com.google.firebase.database.Query;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;

public class UsersFragment extends Fragment {

    public RecyclerView recyclerView;

    public UserListAdapter adapter;
    /**
     * Shared by both listeners, each of which clears and refills it before setting a new adapter.
     */
    public ArrayList<UserData> users;

    public EditText searchBox;
    /**
     * Kept with their listeners so they can be detached on the next keystroke or in onDestroyView.
     */
    public Query searchQuery, usersQuery;
    public ValueEventListener searchListener, usersListener;

    public UsersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        users = new ArrayList<>();
        // The user to exclude from the full list is read once here.
        FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
        usersQuery = FirebaseDatabase.getInstance().getReference("Users");
        usersListener = usersQuery.addValueEventListener(new UsersListListener(this, currentUser));

        searchBox = view.findViewById(R.id.search_users);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().toLowerCase();
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().currentUser;

                Query usersRef = FirebaseDatabase.getInstance().getReference("Users");
                // order the users by their "search" child
                Validation.validatePathString("search");
                // These steps build, by hand, a copy of the reference's query params whose index
                // is a PathIndex on "search", so the range below is compared against that child.
                Path searchPath = new Path("search");
                if (searchPath.size == 0) {
                    throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
                }
                PathIndex index = new PathIndex(searchPath);
                QueryParams params = usersRef.params.copy();
                params.index = index;
                // "\uf8ff" sorts after every other character, so the range holds every name that
                // starts with the text.
                Query query = new Query(usersRef.repo, usersRef.path, params, true).startAt(text).endAt(text + "\uf8ff");
                // The previous search stops listening, so its results no longer replace the list.
                if (searchQuery != null) searchQuery.removeEventListener(searchListener);
                searchQuery = query;
                // The user to exclude is read again on each keystroke and handed to the new
                // listener.
                searchListener = query.addValueEventListener(new SearchResultListener(UsersFragment.this, firebaseUser));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The lists of this view stop listening once it is gone.
        usersQuery.removeEventListener(usersListener);
        if (searchQuery != null) searchQuery.removeEventListener(searchListener);
    }

}
