// Stand-in for com.google.firebase.firestore.core.EventManager (obfuscated p8.l_2): only its ListenOptions (a_2),
// whose flags are includeDocumentMetadataChanges, includeQueryMetadataChanges and waitForSyncWhenOnline.
package p8;

public final class l_2 {
    public static final class a_2 {
        public boolean a, b, c;
    }
}
