package app.profile.ui;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

public final class UploadProgressListener implements z9.f_2 {

    public UploadProgressListener(user_Profile_UploadDoc uploadScreen) {
        this.uploadScreen = uploadScreen;
    }

    @Override
    public final void a(Object state) {
        final z9.t.b_2 prog = (z9.t.b_2) state;
        // Scaled by 100 in long before dividing: c=250, n=1000 gives 25. An n of zero throws
        // ArithmeticException.
        final int progress = (int) (100L * prog.c / prog.this$0$.n);
        uploadScreen.progressDialog.setProgress(progress);
    }

    private final user_Profile_UploadDoc uploadScreen;
}
