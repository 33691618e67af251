package unnamed

/** A method channel that an activity serves (ShortlinkChannel). */
interface PlatformChannel
