package unnamed

/** Channel name and method names of ScreenshotPlugin. */
enum class PluginConstants(val value: String) {
    ChannelName("gopay.screenshot/channel"),
    Watch("watch"),
    Stop("stop"),
    Screenshot("screenshot")
}
