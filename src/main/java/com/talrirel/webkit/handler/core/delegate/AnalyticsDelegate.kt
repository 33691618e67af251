package com.talrirel.webkit.handler.core.delegate

import android.content.pm.PackageManager
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest

/**
 * Delegate interface for handling analytics operations.
 */
interface AnalyticsDelegate {
    /**
     * Tracks custom analytics events.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun trackMiniAppsAnalytics(request: TrackEventRequest)

    /**
     * Tracks a binary event.
     */
    suspend fun trackBinaryEvent(request: TrackBinaryEventRequest)

    /**
     * Returns metadata describing the host app; unlike trackMiniAppsAnalytics, this declares no
     * checked exception for Java callers.
     */
    suspend fun getHostMetadata(): GetHostMetadataResponse
}
