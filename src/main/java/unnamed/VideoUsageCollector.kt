/*
 * Suspends for a fixed delay, then sends a GetCOEFlowDocumentSubmissionStatus request for the
 * model's partner. Response, error and completion each go to a handler bound to the tracker.
 */
package unnamed

// Waits for the given delay, then requests the document submission status.
class VideoUsageCollector(
    private val delayMillis: Long,
    private val tracker: DocumentSubmissionTracker
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        delay(delayMillis)
        val apiService = tracker.apiService
        val model = tracker.scanIntentModel
        // The model is read only after the wait; if scanIntentModel is still null at that point,
        // this throws NullPointerException.
        val partner = model!!.partner
        val request = RequestMetadata("GetCOEFlowDocumentSubmissionStatus", partner)
        executeRequest(
            apiService,
            request,
            SubmissionStatusResponseHandler(tracker, null),
            null,
            SubmissionStatusErrorHandler(tracker, null),
            SubmissionStatusDoneHandler(tracker, null)
        )
    }
}
