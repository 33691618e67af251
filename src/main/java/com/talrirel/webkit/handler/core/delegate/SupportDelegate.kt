/*
 * One suspend hook launches the help center for an Activity, returning Unit and throwing
 * WebkitError on failure.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpsupport.LaunchHelpCenterRequest
import com.talrirel.webkit.handler.core.error.WebkitError

interface SupportDelegate {
    @Throws(WebkitError::class)
    suspend fun launchHelpCenter(activity: Activity, request: LaunchHelpCenterRequest)
}
