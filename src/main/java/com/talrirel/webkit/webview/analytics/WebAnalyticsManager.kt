/*
 * Turns each typed analytics payload into a call to AnalyticsTracker.trackComponentEvent under a
 * fixed event name. Each track method accepts exactly one payload class, so the compiler fixes
 * which name goes with which payload. Callers build the payload and pick the method. Nothing is
 * buffered, validated or filtered here, so delivery and serialization depend entirely on
 * AnalyticsTracker.
 */
package com.talrirel.webkit.webview.analytics

import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker

internal object WebAnalyticsManager {

    /**
     * These strings are the event names handed to the tracker; changing one changes the name under
     * which that event is recorded.
     */
    private const val GPC_JS_HANDLER_INITIATED = "GPC JS Handler Initiated"
    private const val GPC_JS_HANDLER_SUCCESS = "GPC JS Handler Success"
    private const val GPC_JS_HANDLER_FAILURE = "GPC JS Handler Failure"

    /**
     * CustomWebViewClient sends the start event from onPageStarted and the complete event from
     * onPageFinished.
     */
    private const val GPC_PRECACHE_START = "GPC Precache Start"
    private const val GPC_PRECACHE_COMPLETE = "GPC Precache Complete"

    /**
     * A plain FeatureLaunchEvent is recorded under the "Triggered" name, while success and failure
     * have their own names.
     */
    private const val GPC_FEATURE_LAUNCH_TRIGGERED = "GPC Feature Launch Triggered"
    private const val GPC_FEATURE_LAUNCH_SUCCESS = "GPC Feature Launch Success"
    private const val GPC_FEATURE_LAUNCH_FAILED = "GPC Feature Launch Failed"

    /**
     * The three JS handler methods take payloads that share the CallbackId, MethodName and
     * ClassName keys.
     */
    fun trackJSHandlerInitiatedEvent(jsHandlerInitiatedEvent: JSHandlerInitiatedEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_JS_HANDLER_INITIATED, jsHandlerInitiatedEvent)
    }

    fun trackJSHandlerSuccessEvent(jsHandlerSuccessEvent: JSHandlerSuccessEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_JS_HANDLER_SUCCESS, jsHandlerSuccessEvent)
    }

    fun trackJSHandlerFailureEvent(jsHandlerFailureEvent: JSHandlerFailureEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_JS_HANDLER_FAILURE, jsHandlerFailureEvent)
    }

    fun trackPrecacheStartEvent(precacheStartEvent: PrecacheStartEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_PRECACHE_START, precacheStartEvent)
    }

    fun trackPrecacheCompleteEvent(precacheCompleteEvent: PrecacheCompleteEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_PRECACHE_COMPLETE, precacheCompleteEvent)
    }

    fun trackFeatureLaunchEvent(featureLaunchEvent: FeatureLaunchEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_FEATURE_LAUNCH_TRIGGERED, featureLaunchEvent)
    }

    fun trackFeatureLaunchSuccessEvent(featureLaunchSuccessEvent: FeatureLaunchSuccessEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_FEATURE_LAUNCH_SUCCESS, featureLaunchSuccessEvent)
    }

    fun trackFeatureLaunchFailedEvent(featureLaunchFailedEvent: FeatureLaunchFailedEvent) {
        AnalyticsTracker.trackComponentEvent(GPC_FEATURE_LAUNCH_FAILED, featureLaunchFailedEvent)
    }
}
