package app.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.handlers.ApiInterface;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import in.milador.fillformonline.model.AcceptedByObjectModel;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Ref;
import te.PushReplyLogger;

/**
 * Submits a service request from the description dialog, then sends a notification and closes the
 * dialog.
 */
public final class SubmitDescriptionClickListener implements View.OnClickListener {
    public final EditText descriptionField;
    public final String[] categories;
    public final Ref.IntRef index;
    public final AlertDialog dialog;
    public final CyberListFragment fragment;

    public SubmitDescriptionClickListener(CyberListFragment fragment, EditText descriptionField, String[] categories, Ref.IntRef index, AlertDialog dialog) {
        this.fragment = fragment;
        this.descriptionField = descriptionField;
        this.categories = categories;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String desctext = descriptionField.getText().toString();
        // index.element must be within categories; an out-of-range value throws before anything is sent.
        String category = categories[index.element];

        new AcceptedByObjectModel("", "", "", null);

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // The signed-in user must be non-null; getUid() keys both User document reads.
        FirebaseUser currentUser = firebaseAuth.currentUser;

        Ref.ObjectRef customer = new Ref.ObjectRef();
        customer.element = "";
        // The request data handed over is the description, the category and the user's getUid() value;
        // customer.element is set empty first.
        firestore.collection("User").document(currentUser.getUid()).get().addOnSuccessListener(new RequestSubmitCallback(customer, currentUser.getUid(), desctext, category, firestore));
        firestore.collection("User").document(currentUser.getUid()).addSnapshotListener(TokenLogListener.INSTANCE);

        // Notify the service that a new request was submitted
        ve.z_2.b_2 builder = new ve.z_2.b_2();
        builder.b("https://api.example/");
        // The converter is added before the builder builds the client that creates the call.
        builder.c.add(we.a_2.c());

        ve.b_2 call = builder
                .c()
                .b(ApiInterface.class)
                .sendCyberNotification("Hello You Get A New Notification", "Somebody requested you");
        if (call != null) {
            call.R(new PushReplyLogger());
        }


        // Reached on every click that gets this far.
        dialog.dismiss();
    }
}
