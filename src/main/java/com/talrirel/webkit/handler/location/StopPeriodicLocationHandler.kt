/*
 * Ends the periodic location session by calling the shared LocationHolder and returns a fixed
 * confirmation message.
 */
package com.talrirel.webkit.handler.location

import android.app.Activity
import com.talrirel.webkit.definitions.constants.GPLocationMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gplocation.StopPeriodicLocationResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

class StopPeriodicLocationHandler : GoPayWebkitHandler<Unit, StopPeriodicLocationResponse> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_LOCATION
    }

    override fun methodName(): String {
        return GPLocationMethod.STOP_PERIODIC_LOCATION.toValue()
    }

    /**
     * The request carries nothing to read, so decoding produces Unit.
     */
    override fun decodeRequest(request: NativeRequest) {}
    override suspend fun handle(
        activity: Activity,
        request: Unit
    ): StopPeriodicLocationResponse {
        // No check is made here whether a session is running; the same message is returned either
        // way once this call completes.
        LocationHolder.stopLocationUpdates()
        return StopPeriodicLocationResponse.newBuilder()
            .setMsg("Location periodic updates stopped")
            .build()
    }
}
