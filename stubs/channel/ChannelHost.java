// Stand-in for a channel client (bundled code only): owns one ChannelService.
package channel;

import client.ChannelOwner;

public class ChannelHost implements ChannelOwner {
    final ChannelService service = new ChannelService();

    @Override
    public Object getService() {
        return service;
    }
}
