package com.talrirel.webkit.handler.core.delegate

/**
 * Singleton object that manages analytics tracking for the webkit components.
 * Acts as a central hub for analytics event tracking with a pluggable delegate pattern.
 */
object AnalyticsTracker {
    /** The analytics delegate responsible for tracking events. Null when not initialized. */
    private var delegate: AnalyticsTrackingDelegate? = null

    /** Identifier for the current analytics session */
    var featureId: String = ""
        /**
         * Writable only through updateFeatureId and resetFeatureId, so every change goes through
         * this object.
         */
        private set

    /** Referrer URL information */
    var referrerUrl: String = ""
        private set
    var referrerSource: String = ""
        private set

    /**
     * Updates the current session feature identifier
     * @param id The new feature identifier
     */
    fun updateFeatureId(id: String) {
        featureId = id
    }

    /**
     * Updates the referrer information
     * @param url The referrer URL
     * @param source The source of the referral
     */
    fun updateReferrer(url: String, source: String) {
        // Both referrer fields are set together so the URL and its source always describe the same
        // referral.
        referrerUrl = url
        referrerSource = source
    }

    /**
     * Resets the feature identifier to empty string for current session
     */
    fun resetFeatureId() {
        featureId = ""
    }

    /**
     * Resets the referrer information to empty strings
     */
    fun resetReferrer() {
        referrerUrl = ""
        referrerSource = ""
    }

    /**
     * Initializes the analytics tracker with a custom delegate implementation
     * @param delegate The delegate to handle analytics tracking
     * @note Warns when a delegate was already set, then replaces it
     */
    fun initialize(delegate: AnalyticsTrackingDelegate) {
        // A second call only logs a warning; the new delegate still replaces the old one.
        if (this.delegate != null) {
            println("⚠️ AnalyticsTracker has already been initialized.")
        }
        this.delegate = delegate
    }

    /**
     * Tracks a page-level analytics event
     * @param name The name of the event to track
     * @param payload Optional data to associate with the event
     */
    fun trackPageEvent(name: String, payload: Any?) {
        // Without a delegate the event is dropped after a console message, never queued for later
        // delivery.
        val delegate = delegate ?: run {
            println("❗️ AnalyticsTracker is not initialized with a delegate.")
            return
        }
        // The local copy is used so a concurrent re-initialize cannot swap the delegate between
        // the null check and the call.
        delegate.trackPageEvent(name, payload)
    }

    /**
     * Tracks a component-level analytics event
     * @param name The name of the event to track
     * @param payload Optional data to associate with the event
     */
    fun trackComponentEvent(name: String, payload: Any?) {
        // Same drop-on-missing-delegate rule as trackPageEvent.
        val delegate = delegate ?: run {
            println("❗️ AnalyticsTracker is not initialized with a delegate.")
            return
        }
        delegate.trackComponentEvent(name, payload)
    }
}
