/*
 * Holds a fixed table from consent type to the bridge method names it guards, which
 * ResourcesWrapper scans to decide whether a call needs a consent check.
 */
package unnamed

// Native bridge methods grouped by the consent type that guards them.
object ResourceManagerInternalVdcInflateDelegate {
    /**
     * mapOf keeps insertion order, so a method name listed under two types would resolve to the
     * earlier type.
     */
    private val methodsByType: Map<String, List<String>> = mapOf(
        "LOCATION" to listOf("getLocation"),
        "AUTH" to listOf("getAuthCode"),
        "PAYMENT" to listOf("launchPayment"),
        "DEEPLINK" to listOf("launchDeeplink", "launchUri"),
        "BANK_ACCOUNT" to listOf("getBankAccountToken"),
        "COMPASS" to listOf("startCompass", "stopCompass"),
        "SHAKE" to listOf("listeningShake"),
        "ACCELEROMETER" to listOf("startAccelerometer", "stopAccelerometer"),
        "GYRO" to listOf("listenGyro"),
        "VIBRATE" to listOf("vibrate"),
        "SYSTEM_INFO" to listOf("getSystemInfo"),
        "WIFI_INFO" to listOf("getWifiInfo"),
        "CAMERA" to listOf("takePhoto")
    )

    /**
     * Returns the same map instance each time.
     */
    @JvmStatic
    fun asInterface(): Map<String, List<String>> = methodsByType
}
