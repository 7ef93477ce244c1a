// Stand-in for a channel-registration callback (bundled code only): attaches to a host, completing a task source.
package events;

public interface AttachableListener {
    void attachListener(Object host, Object source);
}
