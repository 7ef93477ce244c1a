/*
 * Shows the chat for one request history entry passed as the "model" parcelable, and lets the user
 * send messages, attach an image and download images from the chat. onCreate binds the buttons to
 * handler objects, registers a download-complete receiver and attaches CyberChatListener to the
 * request's chats subcollection ordered by createdAt. onDestroy removes both. A picked image
 * arrives through onActivityResult, and uploadImage sends it to Firebase Storage. Its nested
 * listeners update a progress dialog and pass the download URL to CyberImageSaveListener.
 */
package `in`.milador.fillformonline.Navigation.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.adapters.ChatAdapter
import app.binding.ChatFormBinding
import app.handlers.ActionClickListener
import app.handlers.ActionClickListener3 as StatusClickListener
import app.handlers.CyberChatListener
import app.handlers.MultiClickListener
import app.listeners.ChatListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import `in`.milador.fillformonline.R
import `in`.milador.fillformonline.model.RequestChatModel
import `in`.milador.fillformonline.model.RequestChatResponse
import `in`.milador.fillformonline.model.RequestHistoryModel
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import callbacks.CyberImageSaveListener

class ChatOnRequestCyberActivity: AppCompatActivity(),  ChatListener {

    lateinit var binding:ChatFormBinding
    lateinit var firestore:FirebaseFirestore
    @JvmField var responses = arrayListOf<RequestChatResponse>()
    @JvmField var listener:ChatAdapter? = null
    lateinit var model:RequestHistoryModel
    var storageRef: StorageReference? = null
    var chatsListener: ListenerRegistration? = null
    companion object {
        private const val DEFAULT_VALUE = 0
    }
    private  val requestCode = 22
    /**
     * Filled only by onActivityResult; uploadImage skips the upload while it is null.
     */
    private var imageUri: Uri? = null

    /**
     * Must be unregistered exactly once in onDestroy to match the registration in onCreate, since
     * unregistering an unregistered receiver throws.
     */
    private val downloadReceiver = DownloadCompleteReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_chat_on_request_cyber)
        firestore = FirebaseFirestore.getInstance()
        storageRef = FirebaseStorage.getInstance().reference
        // Starting this screen without a "model" extra makes the non-null assertion throw.
        model = intent.getParcelableExtra("model")!!

        // Register the receiver
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(downloadReceiver, filter)

        with(binding){
            titleText.text = model.examname
            docButton.setOnClickListener(MultiClickListener(this@ChatOnRequestCyberActivity,1))
            // Messages arrive oldest first because of the ascending createdAt order; the
            // registration is kept so onDestroy can remove it.
            chatsListener = firestore.collection("Requests")
            .document(model.reqId.toString())
            .collection("chats")
            .orderBy("createdAt", Query.Direction.ASCENDING)
            .addSnapshotListener(CyberChatListener(this@ChatOnRequestCyberActivity))

            sendButton.setOnClickListener(ActionClickListener(this@ChatOnRequestCyberActivity,2))
            checkImage.setOnClickListener(StatusClickListener(this@ChatOnRequestCyberActivity,1))

        }
    }

    /**
     * Adds the message as a new auto-ID document in the watched chats collection; the write is not
     * awaited.
     */
    fun saveChat(chat: RequestChatModel) {
        firestore.collection("Requests")
            .document(model.reqId.toString())
            .collection("chats")
            .document()
            .set(chat)

    }

    override fun downloadImage(image: String) {

        // Saving into the public Downloads folder needs the write permission before Android 10, asked
        // for at run time from Android 6 on; once it is given, the next tap saves the image.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M until Build.VERSION_CODES.Q
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            return
        }
        // Queued with DownloadManager, which downloads in the background and broadcasts
        // ACTION_DOWNLOAD_COMPLETE to the receiver registered in onCreate.
        val request = DownloadManager.Request(Uri.parse(image))

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setAllowedOverRoaming(false)

        request.setTitle("Image Download")
        request.setDescription("Downloading Image...")

        // The current time in milliseconds makes each saved file name distinct, for example
        // Downloads/FillFormOnline/image_<millis>.jpg.
        val fileName = "image_${System.currentTimeMillis()}.jpg"
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        if (!directory.exists()) {
            directory.mkdirs()
        }

        request.setDestinationUri(Uri.withAppendedPath(Uri.fromFile(directory), "FillFormOnline/$fileName"))

        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)

    }

    /**
     * Only request 22 with RESULT_OK and a returned Uri is handled; an image that cannot be
     * decoded throws IOException before uploadImage runs.
     */
    override fun onActivityResult(req: Int, result: Int, data: Intent?) {
        super.onActivityResult(req, result, data)
        if (req == requestCode && result == RESULT_OK && data != null && data.data != null) {
            imageUri = data.data
            try {
                Toast.makeText(
                    this@ChatOnRequestCyberActivity,
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri).toString(),
                    Toast.LENGTH_SHORT
                ).show()
                uploadImage()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * No result is set before finishing, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Requests the uploaded file's download URL and gives that task to CyberImageSaveListener,
     * dismissing the dialog without waiting for the URL.
     */
    class UploadSuccessListener(private val dialog: ProgressDialog, private val activity: ChatOnRequestCyberActivity) :
        OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
            val download = taskSnapshot?.let { ref ->
                ref.storage?.downloadUrl
            }
            download?.addOnCompleteListener(CyberImageSaveListener(activity, dialog,2))
            dialog.dismiss()
            Toast.makeText(activity.applicationContext, "Image Uploaded!!", Toast.LENGTH_SHORT).show()
        }
    }

    class UploadFailureListener(private val dialog: ProgressDialog, private val activity: ChatOnRequestCyberActivity) :
        OnFailureListener {
        override fun onFailure(e: Exception) {
            dialog.dismiss()
            Toast.makeText(activity.applicationContext, "Failed ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    class UploadProgressListener(private val dialog: ProgressDialog) : OnProgressListener<UploadTask.TaskSnapshot> {
        @SuppressLint("DefaultLocale")
        override fun onProgress(taskSnapshot: UploadTask.TaskSnapshot) {
            // For 512 of 2,048 bytes this is 25.0, shown as "Uploaded 25%"; toInt rounds down, and
            // a zero total gives NaN, shown as 0.
            val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
            dialog.setMessage("Uploaded ${progress.toInt()}%")
        }
    }

    /**
     * Starts the Storage upload of imageUri behind a progress dialog and attaches the success,
     * failure and progress listeners defined above.
     */
    fun uploadImage() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        FirebaseFirestore.getInstance()
        val uri = HashMap<String?, Boolean>()
        if (imageUri != null) {
            val dialog = ProgressDialog(this)
            dialog.setTitle("Uploading...")
            dialog.show()

            // Each upload is stored under images/<uid>/<random UUID>, so uploads never replace one
            // another; when no user is signed in the uid part is the text "null".
            val storageRef = this.storageRef?.child("images/${uid}/${UUID.randomUUID()}")

            val uploadTask = storageRef!!.putFile(imageUri!!)
            uploadTask.addOnSuccessListener(UploadSuccessListener(dialog, this))
            uploadTask.addOnFailureListener(UploadFailureListener(dialog, this))
            uploadTask.addOnProgressListener(UploadProgressListener(dialog))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregister the receiver
        unregisterReceiver(downloadReceiver)
        // Stops chat snapshots from reaching the activity after it is destroyed.
        chatsListener?.remove()
    }

}
