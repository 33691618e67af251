/*
 * Names five states a request can be in, including completed and error.
 */
package unnamed

enum class RequestState {
    NOT_SUBMITTED,
    INITIATED,
    IN_PROGRESS,
    COMPLETED,
    ERROR
}
