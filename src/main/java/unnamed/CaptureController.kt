package unnamed

/** The host's capture controller that the SDK's component is built with. */
class CaptureController
