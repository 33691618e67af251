/*
 * Declares one suspend host hook that returns the locale as a GetLocaleResponse for an Activity,
 * throwing WebkitError on failure.
 */
package com.talrirel.webkit.handler.core.delegate

import android.app.Activity
import com.talrirel.webkit.definitions.gpbase.GetLocaleResponse
import com.talrirel.webkit.handler.core.error.WebkitError

/** Host-app hook for fetching the locale. */
interface LocaleHostDelegate {
    @Throws(WebkitError::class)
    suspend fun getLocale(activity: Activity): GetLocaleResponse
}
