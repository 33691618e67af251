/*
 * Extends PinHostDelegate with a set-PIN hook, so an implementation must provide launchPin,
 * launchPinNB and launchSetPin.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gppin.LaunchSetPinRequest
import com.talrirel.webkit.definitions.gppin.LaunchSetPinResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface PinHostDelegateV2 : PinHostDelegate {
    @Throws(WebkitError::class)
    suspend fun launchSetPin(activity: Activity, request: LaunchSetPinRequest): LaunchSetPinResponse
}
