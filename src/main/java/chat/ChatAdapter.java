package chat;

import r8.MergedObjectRef;

/**
 * A one-value holder (MergedObjectRef) under the name CyberListFragment uses for its preferences.
 */
public final class ChatAdapter extends MergedObjectRef {
    public ChatAdapter(int id) {
        super(id);
    }
}
