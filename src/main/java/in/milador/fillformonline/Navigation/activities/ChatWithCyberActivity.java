package in.milador.fillformonline.Navigation.activities;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import adapters.ChatAdapter;

import app.binding.ChatBinding;

import app.handlers.ActionClickListener3;
import app.handlers.ChatWithCyberListener;
import app.handlers.SendOrPaymentListener;
import app.handlers.SuccessListener;

import app.listeners.ChatListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import f.h_2;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.ChatWithCyberModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import x6.k_2;

import z9.b_2;
import z9.i;
import z9.p;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class ChatWithCyberActivity extends h_2 implements ChatListener {
    public ChatBinding binding;
    public static final int NO_RESULT_CODE = 0;

    public final int pickImageRequestCode = 22;

    public final int permissionRequestCode = 100;

    public Uri imageUri;
    public i storageReference;
    public String imageUrl = "";
    public FirebaseFirestore firestore;
    public ArrayList<ChatWithCyberModel> messages = new ArrayList<>();
    public String receiverId = "";
    public Runnable messagesListener;

    public final void uploadImage() {
        k_2 currentUser = FirebaseAuth.getInstance().f;
        String senderId = currentUser != null ? currentUser.g0() : null;
        FirebaseFirestore.b();
        HashMap map = new HashMap<>();
        if (this.imageUri != null) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            p uploadTask = storageReference.d("images/" + senderId + "/" + UUID.randomUUID()).i(imageUri);
            uploadTask.y(new UploadSuccessListener(progressDialog, this));
            uploadTask.w(new UploadFailureListener(progressDialog, this));
            uploadTask.x(new UploadProgressListener(progressDialog));
        }

    }


    public final void sendMessage() {

        String receiverId = this.receiverId;
        String msg = this.getBinding().msgEdt.getText().toString();
        k_2 currentUser = FirebaseAuth.getInstance().f;
        String name = "cacacaca";
        String url = this.imageUrl;
        HashMap map = new HashMap();
        map.put("msg", msg);
        map.put("senderid", String.valueOf(currentUser != null ? currentUser.g0() : null));
        map.put("name", name);
        map.put("Img", url);
        map.put("Time", n8.k_2.a);
        HashMap map2 = new HashMap<>();
        map2.put("msg", msg);
        FirebaseFirestore firestore = FirebaseFirestore.b();
        // Sender side: chat entry, conversation entry and the message itself
        firestore.a("personal_chat").l(String.valueOf(currentUser != null ? currentUser.g0() : null)).g(map2);

        firestore.a("personal_chat").l(String.valueOf(currentUser != null ? currentUser.g0() : null)).c("id").l(receiverId).g(map2);

        firestore.a("personal_chat").l(String.valueOf(currentUser != null ? currentUser.g0() : null)).c("id").l(receiverId).c("msg").k().g(map);

        receiverId = this.receiverId;
        msg = this.getBinding().msgEdt.getText().toString();
        currentUser = FirebaseAuth.getInstance().f;
        name = "cacacaca";
        url = this.imageUrl;
        HashMap receiverMap = new HashMap();
        receiverMap.put("msg", msg);
        receiverMap.put("senderid", String.valueOf(currentUser != null ? currentUser.g0() : null));
        receiverMap.put("name", name);
        receiverMap.put("Img", url);
        receiverMap.put("Time", n8.k_2.a);
        HashMap map3 = new HashMap();
        map3.put("msg", msg);
        FirebaseFirestore receiverFirestore = FirebaseFirestore.b();

        // Receiver side: the same entries mirrored under the receiver's id
        receiverFirestore.a("personal_chat").l(receiverId).g(map3);

        receiverFirestore.a("personal_chat").l(receiverId).c("id").l(String.valueOf(currentUser != null ? currentUser.g0() : null)).g(map3);

        receiverFirestore.a("personal_chat").l(receiverId).c("id").l(String.valueOf(currentUser != null ? currentUser.g0() : null)).c("msg").k().g(receiverMap).addOnSuccessListener(SuccessListener.VOID_INSTANCE);
        this.getBinding().msgEdt.setText("");
    }

    @Override
    public final void downloadImage(String imageUrl) {
        // Saving into the public Downloads folder needs the write permission before Android 10,
        // and no permission from then on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Downloading Start....", Toast.LENGTH_SHORT).show();

            String destination = Environment.DIRECTORY_DOWNLOADS;
            Uri uri = Uri.parse(imageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("title");
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalPublicDir(destination, uri.getLastPathSegment());

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager != null) {
                manager.enqueue(request);
            }
            Toast.makeText(this, "Image Downloaded Succesfully", Toast.LENGTH_SHORT).show();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, permissionRequestCode);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding binding;
        binding = androidx.databinding.d_2.c(this, R.layout.activity_chat_with_cyber);
        this.binding = (ChatBinding) binding;
        final ChatAdapter adapter;
        adapter = new ChatAdapter(1);
        adapter.s = this.getIntent().getStringExtra("fcmtoken");
        this.storageReference = b_2.a().c();
        this.firestore = FirebaseFirestore.b();
        this.receiverId = String.valueOf(this.getIntent().getStringExtra("receiverId"));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        k_2 currentUser = firebaseAuth.f;
        String senderId = String.valueOf(currentUser != null ? currentUser.g0() : null);
        ChatAdapter adapter1 = new ChatAdapter(1);

        FirebaseFirestore db = this.firestore;
        messagesListener = db.a("personal_chat").l(senderId).c("id").l(this.receiverId).c("msg").d("Time", 1).a(new ChatWithCyberListener(this, adapter1));

        this.getBinding().sendBtn.setOnClickListener(new SendOrPaymentListener(this, adapter, 0));
        this.getBinding().docBtn.setOnClickListener(new ActionClickListener3(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // run() removes the messages listener.
        messagesListener.run();
    }

    public final ChatBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.pickImageRequestCode && resultCode == -1 && data != null && data.getData() != null) {
            this.imageUri = data.getData();

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.imageUri);
                Toast.makeText(this, String.valueOf(bitmap), Toast.LENGTH_SHORT).show();
                this.uploadImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }



}
