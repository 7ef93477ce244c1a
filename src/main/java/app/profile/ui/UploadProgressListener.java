/*
 * Turns each Firebase Storage upload progress event into a whole-number percentage from 0 to 100
 * and pushes it into the upload screen's progressDialog.
 */
package app.profile.ui;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class UploadProgressListener implements OnProgressListener {

    public UploadProgressListener(user_Profile_UploadDoc uploadScreen) {
        this.uploadScreen = uploadScreen;
    }

    @Override
    public final void onProgress(Object state) {
        // OnProgressListener is implemented as a raw type, so state arrives as Object and must be
        // cast; anything other than an UploadTask.TaskSnapshot throws ClassCastException.
        final UploadTask.TaskSnapshot prog = (UploadTask.TaskSnapshot) state;
        // Scaled by 100 in long before dividing: 250 bytes of 1000 gives 25. A totalByteCount of
        // zero throws ArithmeticException.
        final int progress = (int) (100L * prog.bytesUploaded / prog.task.totalByteCount);
        uploadScreen.progressDialog.setProgress(progress);
    }

    private final user_Profile_UploadDoc uploadScreen;
}
