package unnamed

/** The sources that deliver notifications to the SDK, started and stopped with it. */
class NotificationSourceManager(val sources: List<Source>) {
    interface Source {
        fun start()

        fun stop()
    }
}
