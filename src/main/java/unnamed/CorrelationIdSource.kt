package unnamed

import com.iab.digitalidentity.sdk.legacy.W

/**
 * A [CorrelationIdSource] is a lambda that returns the correlation id from the intent
 * of a [W], or an empty string if there is none.
 */
class CorrelationIdSource(private val activity: W) : () -> String {
    /**
     * Reads the intent each call, so the result follows the current intent of the activity.
     */
    override fun invoke(): String {
        // A missing extra yields "" instead of null.
        return activity.intent.getStringExtra("correlation_id") ?: ""
    }
}
