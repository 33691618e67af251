/*
 * Each constant carries in channelName or code the exact string used when talking to the other
 * side. Key does not record which of the two channels a method travels on.
 */
package unnamed

/**
 * Names of the Windvane mini-app channels and of the methods sent on them.
 */
enum class WindvaneChannel(val channelName: String) {
    WINDVANE_METHOD_CHANNEL_NAME("gopay.mini_app/windvane"),
    WINDVANE_EVENT_CHANNEL_NAME("gopay.mini_app/windvane_event");

    /**
     * Callers use the code strings, not the constant names, so changing a code must be matched
     * wherever that string is handled.
     */
    enum class Key(val code: String) {
        LAUNCH_MINI_APP_BY_ID("launchMiniAppById"),
        SWITCH_TO_MINIAPP_WINDOW("switchToMiniAppWindow"),
        MINI_APP_DOWNLOADING("miniAppDownloading"),
        MINI_APP_LOADED("miniAppLoaded"),
        MINI_APP_DOWNLOAD_FAIL("miniAppDownloadFail"),
        TRIGGER_PAYMENT_FLOW("triggerPaymentFlow"),
        RECEIVE_PAYMENT_STATUS("receivePaymentStatus"),
        AUTHENTICATION_TRIGGER("authenticationTrigger"),
        DEEPLINK_OPEN_URI("deeplinkOpenUri"),
        OPEN_DEEPLINK_CALLBACK("openDeeplinkCallback"),
        SEND_CHECK_IN_STATUS("sendCheckInStatus"),
        MINI_APP_LIFECYCLE_EVENT("miniAppLifecycleEvent"),
        CLOSE_MINI_APP("closeMiniApp")
    }
}
