package unnamed;

public final class ChannelHolder implements getContentDescription {
    /**
     * Channel name that both ends must use exactly as written.
     */
    public final String channel = "gopay.launch_time_tracker/channel";
}
