/*
 * Shows the signed-in user's name and lets them pick a new profile picture to upload. onCreateView
 * keeps a live listener on the user's entry under "Users" that updates the name, and onDestroyView
 * removes it. Tapping the image opens a picker, and onActivityResult uploads the chosen file under
 * "uploads" and chains a DownloadUrlContinuation to get its URL. UploadSuccessListener then stores
 * that URL as imageURL, and UploadFailureListener reports errors; both close the progress dialog.
 */
package app.chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import app.model.UserData;

import de.hdodenhof.circleimageview.CircleImageView;

import in.milador.fillformonline.R;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.storage.UploadTask;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ProfileFragment extends Fragment {

    public CircleImageView profileImage;
    public TextView usernameView;
    /**
     * Kept with userListener so onDestroyView removes exactly the listener added here;
     * UploadSuccessListener reassigns it to the same path before writing.
     */
    public DatabaseReference userRef;
    public ValueEventListener userListener;

    public StorageReference storageRef;
    /**
     * The most recent upload; it is checked so that a new pick is refused while it is still
     * running.
     */
    public UploadTask uploadTask;
    public FirebaseUser currentUser;

    public Uri imageUri;

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        profileImage = view.findViewById(R.id.profile_image);
        usernameView = view.findViewById(R.id.username);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        Preconditions.checkArgument(!TextUtils.isEmpty("uploads"), "location must not be null or empty");
        String location = "uploads".toLowerCase();
        // the storage location must be a path, not a full URL
        if (location.startsWith("https://") || location.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        }
        // Every picture is stored as a child of this "uploads" reference.
        storageRef = storage.getReference().child("uploads");
        currentUser = FirebaseAuth.getInstance().currentUser;
        // A signed-in user is required, as its id picks the entry to follow.
        userRef = FirebaseDatabase.getInstance().getReference("Users").child(currentUser.getUid());
        userListener = userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                UserData user = snapshot.getValue(UserData.class);
                assert user != null;
                usernameView.setText(user.getUsername());
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 1 is what onActivityResult checks to recognise this pick.
                startActivityForResult(intent, 1);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The name stops following the user once this view is gone.
        userRef.removeEventListener(userListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick or a result without a Uri is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            this.imageUri = data.getData();
            // an earlier upload is still running
            if (uploadTask != null && (uploadTask.currentState & ~0x1d0) != 0) {
                Toast.makeText(getContext(), "Upload in preogress", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is passed to both listeners below, so it is dismissed whether the
                // upload succeeds or fails.
                ProgressDialog loader = new ProgressDialog(getContext());
                loader.setMessage("Uploading");
                loader.show();
                if (imageUri != null) {
                    // The file is named by the current time in milliseconds plus the extension of
                    // its MIME type, so a png picked at 1234 ms becomes uploads/1234.png.
                    StorageReference storeReference = storageRef.child(System.currentTimeMillis() + "."
                            + MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                    getContext().getContentResolver().getType(this.imageUri)));
                    uploadTask = storeReference.putFile(this.imageUri);
                    // The download URL is requested only after the upload finishes; a failed
                    // upload makes this task fail with the same exception.
                    Task task = uploadTask.continueWithTask(null, new DownloadUrlContinuation(storeReference));
                    task.addOnCompleteListener(new UploadSuccessListener(this, loader));
                    task.addOnFailureListener(new UploadFailureListener(this, loader));
                } else {
                    Toast.makeText(getContext(),"No image selected",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
