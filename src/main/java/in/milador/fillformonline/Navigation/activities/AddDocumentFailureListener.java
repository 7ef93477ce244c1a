/*
 * Writes a failed Firestore call's exception to the error log under the tag "TAG".
 * CyberBaseNavActivity attaches it when marking a cyber offline.
 */
package in.milador.fillformonline.Navigation.activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentFailureListener implements OnFailureListener {
   @Override
   public final void onFailure(Exception e) {
      Log.e("TAG", "Error adding document", e);
   }
}
