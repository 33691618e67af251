package unnamed

/** The factory the SDK's component is built with. */
class SdkFactory
