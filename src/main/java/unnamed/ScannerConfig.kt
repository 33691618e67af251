package unnamed

/** Creation parameters of the QR scanner view, as the Dart side sends them. */
data class ScannerConfig(
    val enhancedEngine: Boolean? = null,
    val observeQrAction: Boolean? = null,
    val detectLabelGlobally: Boolean? = null,
) {
    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any?>?): ScannerConfig = ScannerConfig(
            map?.get("enhancedEngine") as? Boolean,
            map?.get("observeQrAction") as? Boolean,
            map?.get("detectLabelGlobally") as? Boolean,
        )
    }
}
