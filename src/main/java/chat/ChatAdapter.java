package chat;

/**
 * A one-value holder (wa.d_2) under the name CyberListFragment uses for its preferences.
 */
public final class ChatAdapter extends wa.d_2 {
    public ChatAdapter(int id) {
        super(id);
    }
}
