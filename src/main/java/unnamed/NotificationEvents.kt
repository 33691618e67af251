package unnamed

/** The notifications event channel's one stream: events wait in its buffer until Dart listens. */
object NotificationEvents {
    private val handler = EventBufferStreamHandler()

    fun streamHandler(): EventBufferStreamHandler = handler
}
