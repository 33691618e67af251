/*
 * Stops the compass session through MotionManager for a web caller. The request has no content, so
 * decodeRequest reads nothing and returns Unit, and handle calls stopCompass without checking
 * whether a session is running.
 */
package com.talrirel.webkit.handler.motion.compass

import android.app.Activity
import com.talrirel.webkit.definitions.constants.GPMotionMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.motion.MotionManager

class StopCompassHandler: GoPayWebkitHandler<Unit, Unit> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_MOTION
    }

    override fun methodName(): String {
        return GPMotionMethod.STOP_COMPASS.toValue()
    }

    override fun decodeRequest(request: NativeRequest) {
    }

    override suspend fun handle(activity: Activity, request: Unit) {
        MotionManager.getSensorManager()
        MotionManager.stopCompass()
    }
}
