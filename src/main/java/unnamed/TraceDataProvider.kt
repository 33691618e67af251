/*
 * Supplies the filter set for StackTraceFilterAdapter as a new HashSet on each call, holding one
 * entry built from an empty string, "onOpened", the camera2 class CameraDeviceImpl$1 and "run".
 */
package unnamed

object TraceDataProvider: () -> HashSet<com.iab.digitalidentity.sdk.core.model.StackTraceData>
{
    override fun invoke(): HashSet<com.iab.digitalidentity.sdk.core.model.StackTraceData> {
        val stackTraces = arrayOf(
            com.iab.digitalidentity.sdk.core.model.StackTraceData("",
                "onOpened",
                "android.hardware.camera2.impl.CameraDeviceImpl$1",
                "run")
        )
        return hashSetOf(*stackTraces)
    }
}
