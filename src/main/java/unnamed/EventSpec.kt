/*
 * Immutable pair of an event type and its encoded data, compared by value.
 */
package unnamed

data class EventSpec(
    val type: String,
    val encodedData: String
)
