// Stand-in for a client that owns a service connection (bundled code only).
package client;

public interface ChannelOwner {
    Object getService();
}
