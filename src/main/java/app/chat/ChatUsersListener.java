/*
 * Turns a snapshot of all users into the list shown by ChatListFragment. It keeps only users who
 * appear as sender or receiver in one of the fragment's chats, then installs a fresh adapter on
 * the fragment's recycler view.
 */
package app.chat;

import app.adapters.UserListAdapter;
import app.model.Chat;
import app.model.UserData;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class ChatUsersListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        chatFragment.chatUsers.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            UserData user = child.getValue(UserData.class);
            for (Chat chat : chatFragment.chats) {
                // The break after the first matching chat adds each user at most once per
                // snapshot, even if they share many chats.
                if (user.getId().equals(chat.getSender()) ||
                        user.getId().equals(chat.getReceiver())) {
                    chatFragment.chatUsers.add(user);
                    break;
                }
            }
        }

        chatFragment.adapter = new UserListAdapter(chatFragment.getContext(), chatFragment.chatUsers, true);
        chatFragment.recyclerView.setAdapter(chatFragment.adapter);
    }

    public final ChatListFragment chatFragment;

    public ChatUsersListener(ChatListFragment fragment) {
        this.chatFragment = fragment;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
