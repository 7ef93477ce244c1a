// Stand-in for com.google.firebase.firestore.core.EventManager: only its ListenOptions.
package com.google.firebase.firestore.core;

public final class EventManager {
    public static final class ListenOptions {
        public boolean includeDocumentMetadataChanges, includeQueryMetadataChanges, waitForSyncWhenOnline;
    }
}
