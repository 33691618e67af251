/*
 * Pairs an EventType with its payload map of named values.
 */
package unnamed

internal data class FlutterEvent(
    val eventType: EventType,
    val data: Map<String, Any>
)
