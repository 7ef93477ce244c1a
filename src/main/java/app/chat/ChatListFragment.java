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

import x6.k_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ChatListFragment extends Fragment {

    public RecyclerView recyclerView;
    public UserListAdapter adapter;

    public ArrayList<Chat> chats;

    public ArrayList<UserData> chatUsers;

    public k_2 currentUser;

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
        currentUser = FirebaseAuth.getInstance().f;

        chats = new ArrayList<>();

        q7.i.b().d("Chatlist").o(currentUser.g0()).d(new ValueEventListener() {

            @Override
            public final void onDataChange(q7.b_2 snapshot) {
                chats.clear();
                for (q7.b_2 child : snapshot.c()) {
                    Chat chat = child.f(Chat.class);
                    chats.add(chat);
                }
                chatUsers = new ArrayList<>();
                q7.i.b().d("Users").d(new ChatUsersListener(ChatListFragment.this));
            }

            @Override
            public final void onCancelled(q7.c_2 error) {
            }
        });

        FirebaseMessaging.c().e().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Toast.makeText(getContext(), "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!task.isSuccessful())
                    return;
                String Token = task.getResult();
                q7.g_2 tokenRef = q7.i.b().d("Tokens");
                tokenRef.o(currentUser.g0()).s(new Message(Token));
            }
        });

        return view;
    }

}
