/*
 * Zero-argument callback returning whatever reading the camera state's source yields.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RemoveSessionCaptureCallbackAction(private val camera: CameraState) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? =
        camera.source.read()
}
