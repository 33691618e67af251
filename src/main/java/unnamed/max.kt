package unnamed

/**
 * A permission the device-risk library checks, by its id.
 */
class max(val valueOf: Int)
