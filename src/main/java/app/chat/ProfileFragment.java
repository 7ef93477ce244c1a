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

import x6.k_2;

import z9.t;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ProfileFragment extends Fragment {

    public CircleImageView profileImage;
    public TextView usernameView;
    public DatabaseReference userRef;
    public ValueEventListener userListener;

    public z9.i storageRef;
    public t uploadTask;
    public k_2 currentUser;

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
        z9.b_2 storage = z9.b_2.a();
        o3.p.b(!TextUtils.isEmpty("uploads"), "location must not be null or empty");
        String location = "uploads".toLowerCase();
        // the storage location must be a path, not a full URL
        if (location.startsWith("https://") || location.startsWith("http://")) {
            throw new IllegalArgumentException("location should not be a full URL.");
        }
        storageRef = storage.c().d("uploads");
        currentUser = FirebaseAuth.getInstance().f;
        userRef = FirebaseDatabase.getInstance().getReference("Users").child(currentUser.g0());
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
                startActivityForResult(intent, 1);
            }
        });
        return view;
    }

    @Override
    public void I() {
        super.I();
        // The name stops following the user once this view is gone.
        userRef.removeEventListener(userListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
                && i != null && i.getData() != null) {
            this.imageUri = i.getData();
            // an earlier upload is still running
            if (uploadTask != null && (uploadTask.h & ~0x1d0) != 0) {
                Toast.makeText(getContext(), "Upload in preogress", Toast.LENGTH_SHORT).show();
            } else {
                ProgressDialog loader = new ProgressDialog(getContext());
                loader.setMessage("Uploading");
                loader.show();
                if (imageUri != null) {
                    z9.i storeReference = storageRef.d(System.currentTimeMillis() + "."
                            + MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                    getContext().getContentResolver().getType(this.imageUri)));
                    uploadTask = storeReference.i(this.imageUri);
                    Task task = uploadTask.z(null, new DownloadUrlContinuation(storeReference));
                    task.addOnCompleteListener(new UploadSuccessListener(this, loader));
                    task.addOnFailureListener(new UploadFailureListener(this, loader));
                } else {
                    Toast.makeText(getContext(),"No image selected",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
