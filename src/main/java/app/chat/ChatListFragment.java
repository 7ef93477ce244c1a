/*
 * Shows the people the signed-in user has chats with, and registers this device's messaging token.
 * The view listens to the user's node under "Chatlist" and rebuilds chats from it. It then
 * attaches a ChatUsersListener to "Users", which keeps the users named as sender or receiver in
 * those chats and installs a new adapter. Separately, the messaging token is fetched once per view
 * creation and written under "Tokens" at the user's id.
 */
package app.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import app.adapters.UserListAdapter;
import app.model.Chat;
import app.model.UserData;
import app.notify.Message;

import in.milador.fillformonline.R;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ChatListFragment extends Fragment {

    public RecyclerView recyclerView;
    public UserListAdapter adapter;

    /**
     * Chats read from Chatlist; ChatUsersListener reads this list to pick which users to show, so
     * it must be filled before that listener runs.
     */
    public ArrayList<Chat> chats;

    /**
     * Replaced by a new list on each Chatlist change, then cleared and refilled by
     * ChatUsersListener.
     */
    public ArrayList<UserData> chatUsers;

    public FirebaseUser currentUser;

    public ChatListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A signed-in user is required, because its id builds both the Chatlist and Tokens paths
        // below.
        currentUser = FirebaseAuth.getInstance().currentUser;

        chats = new ArrayList<>();

        FirebaseDatabase.getInstance().getReference("Chatlist").child(currentUser.getUid()).addValueEventListener(new ValueEventListener() {

            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                // Cleared first so each snapshot rebuilds the list instead of appending chats
                // already read.
                chats.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Chat chat = child.getValue(Chat.class);
                    chats.add(chat);
                }
                chatUsers = new ArrayList<>();
                // The users listener is attached only after chats is filled, because its filter
                // reads that list.
                FirebaseDatabase.getInstance().getReference("Users").addValueEventListener(new ChatUsersListener(ChatListFragment.this));
            }

            @Override
            public final void onCancelled(DatabaseError error) {
            }
        });

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    // On failure the exception text is shown and no token is written.
                    Toast.makeText(getContext(), "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!task.isSuccessful())
                    return;
                String token = task.getResult();
                DatabaseReference tokenRef = FirebaseDatabase.getInstance().getReference("Tokens");
                tokenRef.child(currentUser.getUid()).setValue(new Message(token));
            }
        });

        return view;
    }

}
