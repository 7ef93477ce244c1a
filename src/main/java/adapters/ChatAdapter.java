package adapters;

/**
 * A one-value holder (wa.d_2) under the name ChatWithCyberActivity uses for the receiver's token
 * and its message adapter.
 */
public final class ChatAdapter extends wa.d_2 {
    public ChatAdapter(int id) {
        super(id);
    }
}
