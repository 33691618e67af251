/*
 * Sends SDK lifecycle and web-page load events to AnalyticsTracker, pairing each typed payload
 * with a fixed event name. The six SDK and load methods report through trackComponentEvent, while
 * the error-page and error-dialog methods report through trackPageEvent. Each method holds no
 * state and returns whatever the tracker call returns.
 */
package com.talrirel.webkit.controller.analytics

import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker

internal object ControllerAnalyticsManager {

    /**
     * Event names sent with each payload; changing a string changes the name the event is reported
     * under.
     */
    private const val GPC_SDK_INITIALIZED = "GPC SDK Initialized"
    private const val GPC_SDK_CLOSED = "GPC SDK Closed"
    private const val GPC_WEBVIEW_LOAD_START = "GPC Webview Load Start"
    private const val GPC_WEBVIEW_LOAD_COMPLETE = "GPC Webview Load Complete"
    private const val GPC_WEBVIEW_LOAD_FAILED = "GPC Webview Load Failed"
    private const val GPC_WEBVIEW_ERROR = "GPC Webview Error"
    private const val GPC_WEBVIEW_ERROR_PAGE_SHOWN = "GPC Webview Error Page Shown"
    private const val GPC_ERROR_DIALOG_SHOWN = "GPC Error Dialog Shown"

    fun trackSdkInitializationEvent(event: SdkInitializationEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_SDK_INITIALIZED,
            payload = event
        )

    fun trackSdkClosedEvent(event: SdkClosedEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_SDK_CLOSED,
            payload = event
        )

    fun trackWebPageStartEvent(event: WebPageStartedEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_WEBVIEW_LOAD_START,
            payload = event
        )

    fun trackWebPageFinishedEvent(event: WebPageFinishedEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_WEBVIEW_LOAD_COMPLETE,
            payload = event
        )

    /**
     * Kept apart from trackWebPageErrorEvent because the two report under different event names
     * with different payload types.
     */
    fun trackWebPageFailedEvent(event: WebPageFailedEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_WEBVIEW_LOAD_FAILED,
            payload = event
        )

    fun trackWebPageErrorEvent(event: WebPageErrorEvent) =
        AnalyticsTracker.trackComponentEvent(
            name = GPC_WEBVIEW_ERROR,
            payload = event
        )

    /**
     * From here on, events are reported as page events rather than component events.
     */
    fun trackWebPageErrorPageShownEvent(event: WebPageErrorPageShownEvent) =
        AnalyticsTracker.trackPageEvent(
            name = GPC_WEBVIEW_ERROR_PAGE_SHOWN,
            payload = event
        )

    fun trackErrorDialogShownEvent(event: ErrorDialogShownEvent) =
        AnalyticsTracker.trackPageEvent(
            name = GPC_ERROR_DIALOG_SHOWN,
            payload = event
        )

}
