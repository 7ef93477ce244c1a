package callbacks;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.model.RequestChatModel;

/**
 * The download URL of an image the cyber uploaded in a request chat: sent as an "image" message.
 */
public final class CyberImageSaveListener implements q4.d_2<Uri> {
    public final ChatOnRequestCyberActivity activity;
    public final ProgressDialog dialog;

    public CyberImageSaveListener(ChatOnRequestCyberActivity activity, ProgressDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void a(q4.i<Uri> task) {
        dialog.dismiss();
        if (!task.t()) {
            Toast.makeText(activity, "Failed " + task.o(), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.saveChat(new RequestChatModel(task.p().toString(), activity.getModel().getCyberId(),
                activity.getModel().getCyberName(), "image", n8.k_2.a));
    }
}
