/*
 * A one-to-one chat screen between the signed-in user and the receiver named in the intent.
 * onCreate subscribes to personal_chat/{sender}/id/{receiver}/msg, oldest first, and hands every
 * snapshot to ChatWithCyberListener. sendMessage writes each message twice, once under each
 * participant's id, so both users read the same thread from their own path. A picked image comes
 * back through onActivityResult, uploadImage sends it to storage, and the Upload*Listener classes
 * share one progress dialog while it runs. The snapshot registration made in onCreate is kept in a
 * field so that onDestroy can remove it.
 */
package in.milador.fillformonline.Navigation.activities;

import android.Manifest;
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

import kotlin.jvm.internal.Ref;

import app.binding.ChatBinding;

import app.handlers.ActionClickListener3;
import app.handlers.ChatWithCyberListener;
import app.handlers.SendOrPaymentListener;
import app.handlers.SuccessListener;

import app.listeners.ChatListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.model.ChatWithCyberModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class ChatWithCyberActivity extends AppCompatActivity implements ChatListener {
    public ChatBinding binding;
    public static final int NO_RESULT_CODE = 0;

    /**
     * onActivityResult only acts on results that come back with this request code.
     */
    public final int pickImageRequestCode = 22;

    /**
     * Request code passed with the storage write-permission request in downloadImage.
     */
    public final int permissionRequestCode = 100;

    /**
     * Set from the picker result in onActivityResult and read by uploadImage. While it is null,
     * uploadImage does nothing.
     */
    public Uri imageUri;
    public StorageReference storageReference;
    /**
     * Sent as the "Img" field of every message from sendMessage. It stays an empty string until
     * something assigns an image URL.
     */
    public String imageUrl = "";
    public FirebaseFirestore firestore;
    public ArrayList<ChatWithCyberModel> messages = new ArrayList<>();
    /**
     * Filled in onCreate from the "receiverId" extra. String.valueOf turns a missing extra into
     * the text "null", so this field is never null.
     */
    public String receiverId = "";
    /**
     * Held so that onDestroy can stop the snapshot listener registered in onCreate.
     */
    public ListenerRegistration messagesListener;

    /**
     * Starts an upload only when an image has been picked. The same progress dialog is given to
     * the success, failure and progress listeners; the first two dismiss it.
     */
    public final void uploadImage() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
        String senderId = currentUser != null ? currentUser.getUid() : null;
        FirebaseFirestore.getInstance();
        HashMap map = new HashMap<>();
        if (this.imageUri != null) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            // Stored under images/{senderId}/{random UUID}, so uploading the same picture twice
            // makes two objects rather than overwriting one. With no signed-in user, string
            // concatenation puts the text "null" in the path.
            StorageTask uploadTask = storageReference.child("images/" + senderId + "/" + UUID.randomUUID()).putFile(imageUri);
            uploadTask.addOnSuccessListener(new UploadSuccessListener(progressDialog, this));
            uploadTask.addOnFailureListener(new UploadFailureListener(progressDialog, this));
            uploadTask.addOnProgressListener(new UploadProgressListener(progressDialog));
        }

    }


    /**
     * Sends the text in msgEdt along with the current imageUrl as one message. It writes the same
     * fields to both participants' trees: the latest "msg" on the chat and conversation documents,
     * then a full message document under "msg". All six writes are asynchronous and are not
     * awaited before the input is cleared.
     */
    public final void sendMessage() {

        String receiverId = this.receiverId;
        String msg = this.getBinding().msgEdt.getText().toString();
        FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
        String name = "cacacaca";
        String url = this.imageUrl;
        HashMap senderMap = new HashMap();
        senderMap.put("msg", msg);
        senderMap.put("senderid", String.valueOf(currentUser != null ? currentUser.getUid() : null));
        senderMap.put("name", name);
        senderMap.put("Img", url);
        // Firestore fills this in on the server. onCreate orders the thread by "Time", so messages
        // sort by server time, not by device clocks.
        senderMap.put("Time", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        HashMap senderLastMessage = new HashMap<>();
        senderLastMessage.put("msg", msg);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Sender side: chat entry, conversation entry and the message itself
        firestore.collection("personal_chat").document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).set(senderLastMessage);

        // Stores the last message text on the conversation document under the sender's tree, keyed
        // by the receiver's id.
        firestore.collection("personal_chat").document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).collection("id").document(receiverId).set(senderLastMessage);

        // document() with no id creates a new auto-named document, so every send adds a message
        // instead of replacing one.
        firestore.collection("personal_chat").document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).collection("id").document(receiverId).collection("msg").document().set(senderMap);

        // The receiver copy repeats the same fields. "senderid" is still the current user's uid,
        // so both copies name the same author.
        receiverId = this.receiverId;
        msg = this.getBinding().msgEdt.getText().toString();
        currentUser = FirebaseAuth.getInstance().currentUser;
        name = "cacacaca";
        url = this.imageUrl;
        HashMap receiverMap = new HashMap();
        receiverMap.put("msg", msg);
        receiverMap.put("senderid", String.valueOf(currentUser != null ? currentUser.getUid() : null));
        receiverMap.put("name", name);
        receiverMap.put("Img", url);
        receiverMap.put("Time", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        HashMap receiverLastMessage = new HashMap();
        receiverLastMessage.put("msg", msg);
        FirebaseFirestore receiverFirestore = FirebaseFirestore.getInstance();

        // Receiver side: the same entries mirrored under the receiver's id
        receiverFirestore.collection("personal_chat").document(receiverId).set(receiverLastMessage);

        // Mirrors the conversation entry under the receiver, keyed by the sender's uid. The
        // receiver's onCreate query reads this path with the ids swapped.
        receiverFirestore.collection("personal_chat").document(receiverId).collection("id").document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).set(receiverLastMessage);

        // This is the only write in the method with a success listener. The outcomes of the other
        // five writes are not observed.
        receiverFirestore.collection("personal_chat").document(receiverId).collection("id").document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).collection("msg").document().set(receiverMap).addOnSuccessListener(SuccessListener.VOID_INSTANCE);
        // The input is cleared right after the writes are queued, not when they complete.
        this.getBinding().msgEdt.setText("");
    }

    /**
     * Without the needed permission, this call only requests it and starts no download. The user
     * has to trigger the download again after granting it.
     */
    @Override
    public final void downloadImage(String imageUrl) {
        // Saving into the public Downloads folder needs the write permission before Android 10,
        // and no permission from then on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Downloading Start....", Toast.LENGTH_SHORT).show();

            String destination = Environment.DIRECTORY_DOWNLOADS;
            Uri uri = Uri.parse(imageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("title");
            request.setVisibleInDownloadsUi(true);
            // The saved file is named after the last path segment of the image URL, inside the
            // public Downloads folder.
            request.setDestinationInExternalPublicDir(destination, uri.getLastPathSegment());

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService can return null. In that case nothing is enqueued, but the toast
            // below still shows.
            if (manager != null) {
                manager.enqueue(request);
            }
            // This toast appears as soon as the request is queued, before any bytes arrive.
            // DownloadCompleteReceiver shows its own message once it gets the completion
            // broadcast.
            Toast.makeText(this, "Image Downloaded Succesfully", Toast.LENGTH_SHORT).show();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_cyber);
        // A holder for the "fcmtoken" extra, handed to the send button's listener.
        final Ref.ObjectRef tokenRef;
        tokenRef = new Ref.ObjectRef();
        tokenRef.element = this.getIntent().getStringExtra("fcmtoken");
        this.storageReference = FirebaseStorage.getInstance().getReference();
        this.firestore = FirebaseFirestore.getInstance();
        // This must be set before the query below, which uses it in the message path.
        this.receiverId = String.valueOf(this.getIntent().getStringExtra("receiverId"));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.currentUser;
        String senderId = String.valueOf(currentUser != null ? currentUser.getUid() : null);
        // Starts empty and is passed to ChatWithCyberListener, which receives every snapshot of
        // this thread.
        Ref.ObjectRef adapterRef = new Ref.ObjectRef();

        // Ascending "Time" order puts the oldest message first.
        messagesListener = this.firestore.collection("personal_chat").document(senderId).collection("id").document(this.receiverId).collection("msg").orderBy("Time", Query.Direction.ASCENDING).addSnapshotListener(new ChatWithCyberListener(this, adapterRef));

        this.getBinding().sendBtn.setOnClickListener(new SendOrPaymentListener(this, tokenRef, 0));
        this.getBinding().docBtn.setOnClickListener(new ActionClickListener3(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the snapshot listener from calling back into a destroyed activity. It relies on
        // onCreate having set messagesListener.
        messagesListener.remove();
    }

    public final ChatBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with this request code and a content Uri is handled. Cancelled or
        // empty results leave imageUri as it was.
        if (requestCode == this.pickImageRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            this.imageUri = data.getData();

            try {
                // Decoding the bitmap only feeds the toast. If it throws IOException, the catch
                // below skips uploadImage, so an unreadable image is never uploaded.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.imageUri);
                Toast.makeText(this, String.valueOf(bitmap), Toast.LENGTH_SHORT).show();
                this.uploadImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }



}
