/*
 * Carries a request's settings. toString is overridden so that info prints its byte contents
 * through Arrays.toString rather than the array's identity.
 */
package unnamed

import java.util.Arrays

data class RequestConfig(
    val remoteConfig: RemoteConfig,
    val info: ByteArray,
    val isDebug: Boolean,
    val startVibration: Boolean,
    val startSensor: Boolean,
    val redSaffron: Boolean
) {
    override fun toString(): String =
        "RoseRequest(remoteConfig=$remoteConfig, info=${Arrays.toString(info)}, isDebug=$isDebug, " +
            "startVibration=$startVibration, startSensor=$startSensor, redSaffron=$redSaffron)"
}
