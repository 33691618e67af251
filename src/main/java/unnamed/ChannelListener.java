/*
 * Callback that receives a single string through onChannel.
 */
package unnamed;

public interface ChannelListener {
    void onChannel(String str);
}
