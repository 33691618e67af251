/*
 * Zero-argument lambda that, when invoked, returns whatever Toolbar3.create() produces.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class Camera2DeviceSurfaceManager(private val quality: Camera2CapturePipelineTorchTask) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        val quality = quality.toolbar
        return Toolbar3.create()
    }
}
