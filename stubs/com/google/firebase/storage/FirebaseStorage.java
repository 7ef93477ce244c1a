// Stand-in for com.google.firebase.storage.FirebaseStorage under its real name; the members are in z9.b_2.
package com.google.firebase.storage;

public class FirebaseStorage extends z9.b_2 {
    public static FirebaseStorage getInstance() {
        return (FirebaseStorage) a();
    }

    public StorageReference getReference() {
        return (StorageReference) c();
    }
}
