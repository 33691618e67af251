package unnamed

/** The host's router that the SDK's component is built with. */
class SdkRouter
