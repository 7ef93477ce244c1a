// Stand-in for com.google.firebase.storage.FirebaseStorage. Objects are files on this machine, under the app's files
// dir in firebase-storage/.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
