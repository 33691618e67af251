package unnamed

import io.flutter.plugin.common.MethodChannel

/**
 * Holds an enabled flag and the Flutter method channel.
 */
object setOnDismissListener {

    /**
     * Enabled flag; false until set.
     */
    @JvmStatic
    @get:JvmName("values")
    @set:JvmName("asBinder")
    var isEnabled = false

    /**
     * Stores instance of channel which is used to communicate between flutter and native code.
     */
    @JvmStatic
    @get:JvmName("asBinder")
    @set:JvmName("values")
    var channel: MethodChannel? = null
}
