package unnamed

/** A channel whose calls an activity handles (MiniAppChannel). */
interface ChannelHandler
