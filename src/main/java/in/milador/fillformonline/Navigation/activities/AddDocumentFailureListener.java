package in.milador.fillformonline.Navigation.activities;

import android.util.Log;

import q4.e;

public final class AddDocumentFailureListener implements e {
   @Override
   public final void a(Exception e) {
      Log.e("TAG", "Error adding document", e);
   }
}
