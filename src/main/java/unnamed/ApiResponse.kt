/*
 * Sealed result type that holds either non-null success data or a failure error code.
 */
package unnamed

sealed class ApiResponse<out T> {

    data class SuccessResponse<out T : Any>(val data: T) : ApiResponse<T>()

    data class FailedResponse(val errorCode: ErrorCode) : ApiResponse<Nothing>()

    companion object
}
