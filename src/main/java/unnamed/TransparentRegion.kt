/*
 * Holds the feedback repository, settings, tracker and scheduler together for feedback code.
 */
package unnamed

class TransparentRegion(
    val compat: FeedbackRepository,
    val settings: FeedbackSettings,
    val tracker: FeedbackTracker,
    val scheduler: FeedbackScheduler
)
