// Stand-in for a channel listener (bundled code only): made with the task source that the channel's reply
// would complete; nothing reads it.
package channel;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ChannelListener {
    public ChannelListener(TaskCompletionSource source) {
    }
}
