package unnamed

/** The launch options (themes) of the flow that was launched last. */
class LaunchOptionsHolder {
    @JvmField
    var options: LaunchOptions? = null
}
