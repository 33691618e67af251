/*
 * Holds one named, typed string value; extras defaults to DefaultMessage.Empty.
 */
package unnamed

internal data class MessageField(
    val name: String,
    val value: String,
    val type: String,
    val extras: DefaultMessage = DefaultMessage.Empty
)
