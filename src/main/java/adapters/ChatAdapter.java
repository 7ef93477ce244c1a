package adapters;

import r8.MergedObjectRef;

/**
 * A one-value holder (MergedObjectRef) under the name ChatWithCyberActivity uses for the receiver's token
 * and its message adapter.
 */
public final class ChatAdapter extends MergedObjectRef {
    public ChatAdapter(int id) {
        super(id);
    }
}
