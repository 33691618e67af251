/*
 * Carries the outcome of one detection: a name and type, points that can be reassigned after
 * construction, and optional details, geometry, bitmap and index data.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

data class DetectionResult(
    val name: String,
    val theme: DetectionType,
    val schedule: DetectionDetails? = null,
    var points: List<Point>,
    val bounds: Rect? = null,
    val bitmap: Bitmap? = null,
    val count: Int? = null,
    val index: Int? = null,
    val offset: Int? = null,
    val area: RectF? = null
) {

    /**
     * Prints each field under a key that differs from its property name, so a log reader has to
     * map keys to fields by their order.
     */
    override fun toString(): String {

        return "requestWindowFeature(onTransact=$name, ICustomTabsCallbackStub=$theme, ITrustedWebActivityCallbackStub=$schedule, IPostMessageServiceStub=$points, valueOf=$bounds, values=$bitmap, IEngagementSignalsCallbackStub=$count, asBinder=$index, asInterface=$offset, ICustomTabsServiceStub=$area)"

    }

}
