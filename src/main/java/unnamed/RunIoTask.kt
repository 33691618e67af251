/*
 * Builds a TaskRequest from minDurationInMillis and the host's message fields, then passes it with
 * the host's builder to RequestExecutor.execute.
 */
package unnamed

suspend fun runIoTask(
    durationInMillis: RequestHost,
    minDurationInMillis: String,
) {
    val builder = durationInMillis.builder
    val message = durationInMillis.message
    val exceptionMessage = durationInMillis.exceptionMessage
    val contentProvider = TaskRequest(minDurationInMillis, message, exceptionMessage)
    // All three callbacks wrap the same host with a null second argument.
    val listener = RequestLoadingCallback(durationInMillis, null)
    val lifecycleOwner = RequestResultCallback(durationInMillis, null)
    val dispatcher = RequestErrorCallback(durationInMillis, null)
    RequestExecutor.execute(builder, contentProvider, listener, null, lifecycleOwner, dispatcher)
}
