/*
 * Supplies, as a no-argument function, the selfie prepare timer duration from the activity's
 * lazily loaded camera config.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig

import capture.CameraCaptureActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Reads the selfie prepare timer duration from the camera config. */
class SelfiePrepareTimerDuration(private val windvane: CameraCaptureActivity) :
    Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Reading the value may start its initialization, and the cast throws ClassCastException if
     * the config is of another type.
     */
    override fun invoke(): Any? {
        val goPayPlusConfig =
            windvane.cameraConfigLazy
                .value
                as GoPayPlusCameraConfig
        return goPayPlusConfig.zeroClick.selfiePrepareTimerDuration
    }
}
