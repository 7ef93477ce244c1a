/*
 * Shows the chat for one request taken from the "model" parcelable extra, and lets the user send
 * messages, attach an image and save images from the chat. onCreate binds the buttons to handler
 * objects, registers a download-complete receiver and opens a Firestore snapshot listener on the
 * request's chats subcollection; onDestroy undoes both, so the two must stay paired. A picked
 * image comes back through onActivityResult and goes to uploadImage. The nested listeners on that
 * upload drive a progress dialog and, on success, pass the file's download URL to
 * ImageSaveListener. downloadImage hands an image URL to the system DownloadManager.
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
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.adapters.ChatAdapter
import app.binding.BaseChatScreenBinding
import app.handlers.ActionClickListener
import app.handlers.ActionClickListener3 as StatusClickListener
import app.handlers.FirestoreEventListener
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
import `in`.milador.fillformonline.model.TotalRequestModel
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import callbacks.ImageSaveListener

class ChatOnRequestActivity: AppCompatActivity(), ChatListener {

    lateinit var binding:BaseChatScreenBinding
    lateinit var firestore:FirebaseFirestore
    var responses = arrayListOf<RequestChatResponse>()
    var listener:ChatAdapter? = null
    private lateinit var model:TotalRequestModel
    var storageRef: StorageReference? = null
    var chatsListener: ListenerRegistration? = null
    /**
     * Set by onActivityResult and read by uploadImage, which does nothing while it is null.
     */
    var imageUri: Uri? = null
    companion object {
        private const val DEFAULT_VALUE = 0
    }
    /**
     * Only activity results carrying this code are treated as a picked image.
     */
    private  val requestCode = 22

    /**
     * Registered in onCreate and unregistered in onDestroy; unregistering a receiver that is not
     * registered throws, so each register needs exactly one matching unregister.
     */
    private val downloadReceiver = DownloadCompleteReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_chat_on_request)
        firestore = FirebaseFirestore.getInstance()
        storageRef = FirebaseStorage.getInstance().reference
        // The activity must be started with a "model" extra; without it the non-null assertion
        // throws before any view or listener is set up.
        model = intent.getParcelableExtra("model")!!

        // Register the receiver
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(downloadReceiver, filter)


        with(binding){
            examNameText.text = model.examname
            docButton.setOnClickListener(MultiClickListener(this@ChatOnRequestActivity,0))

            // Sorting by createdAt ascending delivers messages oldest first; the registration is
            // kept so onDestroy can stop updates once the activity is gone.
            chatsListener = firestore.collection("Requests")
                .document(model.reqId.toString())
                .collection("chats")
                .orderBy("createdAt", Query.Direction.ASCENDING)
                .addSnapshotListener(
                    FirestoreEventListener(
                        this@ChatOnRequestActivity,
                        1
                    )
                )

            // The match ignores case, so "completed" or "COMPLETED" also hide the
            // mark-as-completed control.
            if (model.status.equals("Completed",true)){
                markAsCompletedText.visibility = View.GONE
            }
            sendButton.setOnClickListener(ActionClickListener(this@ChatOnRequestActivity,1))
            markAsCompletedText.setOnClickListener(StatusClickListener(this@ChatOnRequestActivity,0))
        }
    }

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
        // DownloadManager fetches the URL in the background and broadcasts
        // ACTION_DOWNLOAD_COMPLETE when done, which reaches the receiver registered in onCreate.
        val request = DownloadManager.Request(Uri.parse(image))

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setAllowedOverRoaming(false)

        request.setTitle("Image Download")
        request.setDescription("Downloading Image...")

        // The millisecond timestamp keeps repeated downloads from sharing a name: the file lands
        // at Downloads/FillFormOnline/image_<millis>.jpg.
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
     * Decoding the bitmap before uploading means an image that cannot be read throws IOException,
     * which is caught, so no upload starts.
     */
    override fun onActivityResult(req: Int, result: Int, data: Intent?) {
        super.onActivityResult(req, result, data)
        if (req == requestCode && result == RESULT_OK && data != null && data.data != null) {
            imageUri = data.data
            try {
                Toast.makeText(
                    this@ChatOnRequestActivity,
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
     * Every back press reports updated=true with RESULT_OK to the caller, whether or not anything
     * changed in the chat.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("updated", true)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        // The result must be set before the default back handling finishes the activity
        super.onBackPressed()
        finish()
    }

    /**
     * Asks Storage for the uploaded file's download URL and hands that pending task to
     * ImageSaveListener; the dialog is dismissed here, before the URL lookup has finished.
     */
    class UploadSuccessListener(private val dialog: ProgressDialog, private val activity: ChatOnRequestActivity) :
        OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(taskSnapshot: UploadTask.TaskSnapshot?) {
            val download = taskSnapshot?.let { ref ->
                ref.storage?.downloadUrl
            }
            download?.addOnCompleteListener(ImageSaveListener(activity, dialog,1))
            dialog.dismiss()
            Toast.makeText(activity.applicationContext, "Image Uploaded!!", Toast.LENGTH_SHORT).show()
        }
    }

    class UploadFailureListener(private val dialog: ProgressDialog, private val activity: ChatOnRequestActivity) :
        OnFailureListener {
        override fun onFailure(e: Exception) {
            dialog.dismiss()
            Toast.makeText(activity.applicationContext, "Failed ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    class UploadProgressListener(private val dialog: ProgressDialog) : OnProgressListener<UploadTask.TaskSnapshot> {
        @SuppressLint("DefaultLocale")
        override fun onProgress(taskSnapshot: UploadTask.TaskSnapshot) {
            // Example: 250,000 of 1,000,000 bytes gives 25.0, shown as "Uploaded 25%"; toInt
            // truncates, so 99.9 shows as 99, and 0 of 0 bytes gives NaN, which toInt turns into
            // 0.
            val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
            dialog.setMessage("Uploaded ${progress.toInt()}%")
        }
    }

    /**
     * Uploads imageUri to Firebase Storage behind a progress dialog; success, failure and progress
     * are each handled by one of the nested listener classes above.
     */
    @SuppressLint("QueryPermissionsNeeded", "IntentReset")
    fun uploadImage() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        FirebaseFirestore.getInstance()
        val uri = HashMap<String?, Boolean>()
        if (imageUri != null) {
            val dialog = ProgressDialog(this@ChatOnRequestActivity)
            dialog.setTitle("Uploading...")
            dialog.show()

            // A random UUID gives every upload its own object, so uploads never overwrite each
            // other; with no signed-in user the uid is null and the path becomes
            // images/null/<uuid>.
            val storageRef = this.storageRef?.child("images/${uid}/${UUID.randomUUID()}")

            val uploadTask = storageRef!!.putFile(imageUri!!)
            uploadTask.addOnSuccessListener(UploadSuccessListener(dialog, this@ChatOnRequestActivity))
            uploadTask.addOnFailureListener(UploadFailureListener(dialog, this@ChatOnRequestActivity))
            uploadTask.addOnProgressListener(UploadProgressListener(dialog))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregister the receiver
        unregisterReceiver(downloadReceiver)
        // Removing the registration stops snapshots from arriving after the activity is destroyed.
        chatsListener?.remove()
    }

}
