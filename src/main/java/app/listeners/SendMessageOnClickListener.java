/*
 * Handles the confirm button of the fee dialog. It reads the two fee fields and fetches the
 * current user's document from the User collection. On the main thread it passes the result to
 * AcceptRequestSuccessListener, which does the accept writes. Separately from that fetch, it fires
 * a sendMessage request through ApiService, handled by MessageCallback. It then closes the dialog
 * at once, without waiting for either.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.MessageCallback;
import app.handlers.ApiService;
import in.milador.fillformonline.Navigation.activities.fragment.CyberHomeFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import androidx.appcompat.app.AlertDialog;

/**
 * SendMessageOnClickListener - accepts the request with the entered fees, sends a message
 * notification and closes the dialog.
 */

public final class SendMessageOnClickListener implements View.OnClickListener {

    /**
     * The text of this field is passed on as the base fee.
     */
    public final EditText nameField;
    public final CyberHomeFragment fragment;
    public final AlertDialog dialog;
    public final EditText feeField;
    public final String requestId;

    public SendMessageOnClickListener(CyberHomeFragment fragment, EditText nameField, EditText feeField, String requestId, AlertDialog dialog) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.feeField = feeField;
        this.requestId = requestId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Shows both entered values joined by a plus, e.g. 200 + 50, before any check is made.
        Toast.makeText(this.fragment.requireActivity(), nameField.getText().toString() + " + " + feeField.getText().toString(), Toast.LENGTH_SHORT).show();

        String baseFee = this.nameField.getText().toString();
        String serviceFee = this.feeField.getText().toString();
        Task<DocumentSnapshot> userTask = fragment.firestore
                .collection("User")
                .document(fragment.currentUserId)
                .get();
        AcceptRequestSuccessListener successListener = new AcceptRequestSuccessListener(fragment, requestId, baseFee, serviceFee);
        // The main-thread executor lets the success listener show toasts and use the fragment.
        userTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        userTask.addOnFailureListener(new ErrorLogListener());

        // Send the message notification
        ve.z_2.b_2 retrofitBuilder = new ve.z_2.b_2();
        retrofitBuilder.b("https://api.example/");
        we.a_2 converterFactory = we.a_2.c();
        retrofitBuilder.c.add(converterFactory);
        retrofitBuilder.c().b(ApiService.class).sendMessage("", "new Message", "").R(new MessageCallback());
        // The dialog closes before the fetch returns, so a fee check that fails in
        // AcceptRequestSuccessListener shows its toast after the dialog is gone.
        dialog.dismiss();
    }
}
