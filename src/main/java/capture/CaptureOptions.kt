package capture

/** The capture screen's options; the screen holds them but reads none. */
class CaptureOptions
