package unnamed

/** Channel names, methods and reply keys of CompassPlugin. */
enum class CompassConstants(val channelName: String) {
    COMPASS_METHOD_CHANNEL_NAME("gopay.compass/channel"),
    COMPASS_EVENT_CHANNEL_NAME("gopay.compass/events");

    enum class Method(val methodName: String) {
        START_COMPASS_LISTENING("startCompassListening"),
        STOP_COMPASS_LISTENING("stopCompassListening")
    }

    /** Keys of the JSON reply; the fallback strings in CompassPlugin spell the same keys. */
    enum class ResponseKey(val key: String) {
        SUCCESS("success"),
        ERROR("error"),
        ERROR_CODE("errorCode")
    }
}
