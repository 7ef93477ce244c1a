// Stand-in for a channel listener (bundled code only): holds the task source that the channel's reply completes.
package channel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ChannelListener {
    public final TaskCompletionSource source;

    public ChannelListener(TaskCompletionSource source) {
        this.source = source;
    }
}
