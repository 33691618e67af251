package unnamed

/**
 * EarlyHookReporter's settings; none is read by it.
 */
class EarlyHookConfig
