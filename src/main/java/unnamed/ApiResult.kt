package unnamed

/**
 * Result states of an API operation: a failure carrying the exception and a message,
 * or the loading state.
 */
sealed class ApiResult {
    /**
     * Holds both the exception and a message shown or logged beside it.
     */
    class Failure(val exception: Exception, val message: String) : ApiResult()
    object Loading : ApiResult()
}
