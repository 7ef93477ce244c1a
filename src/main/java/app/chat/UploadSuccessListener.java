/*
 * Finishes a profile picture upload from ProfileFragment. On success the download URL is written
 * as imageURL on the user's entry under "Users"; otherwise a short failure message is shown.
 */
package app.chat;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import java.util.HashMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

public final class UploadSuccessListener implements OnCompleteListener<Uri> {
   public final ProgressDialog dialog;
   public final ProfileFragment fragment;

   @Override
   public final void onComplete(Task<Uri> task) {
      HashMap map;
      if (task.isSuccessful()) {
         String mUri = task.getResult().toString();
         this.fragment.userRef = FirebaseDatabase.getInstance().getReference("Users").child(this.fragment.currentUser.getUid());
         map = new HashMap();
         map.put("imageURL", "" + mUri);
         // updateChildren changes only the imageURL child and leaves the user's other fields as
         // they are.
         this.fragment.userRef.updateChildren(map);
      } else {
         Toast.makeText(this.fragment.getContext(), "Failed!", Toast.LENGTH_SHORT).show();
      }

      // The dialog is dismissed in both branches.
      this.dialog.dismiss();
   }

   public UploadSuccessListener(ProfileFragment fragment, ProgressDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }
}
