package unnamed

import io.flutter.plugin.common.MethodChannel

/** The notifications plug-in's method channel and whether a Flutter screen is attached to it. */
object PluginState {
    @Volatile
    private var channel: MethodChannel? = null

    @Volatile
    var activityAttached: Boolean = false
        private set

    fun getChannel(): MethodChannel? = channel

    fun setChannel(channel: MethodChannel?) {
        this.channel = channel
    }

    fun setActivityAttached(attached: Boolean) {
        activityAttached = attached
    }
}
