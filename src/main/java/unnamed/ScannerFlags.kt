/*
 * Reads three optional QR scanner feature flags from a loose key-value map.
 */
package unnamed

data class ScannerFlags(
    val mlVision: Boolean?,
    val universal: Boolean?,
    val bitmapCrashGuard: Boolean?
) {
    override fun toString(): String =
        "onFocusChange(asBinder=$mlVision, asInterface=$universal, ICustomTabsCallbackStub=$bitmapCrashGuard)"

    companion object {
        /**
         * A null map, a missing key or a non-Boolean value each gives null for that flag rather
         * than throwing, because of the safe calls and as? casts.
         */
        fun fromMap(valueMap: Map<String, Any>?) = ScannerFlags(
            mlVision = valueMap?.get("release_gopay_qr_scanner_ml_vision") as? Boolean,
            universal = valueMap?.get("release_gopay_universal_qr_scanner") as? Boolean,
            bitmapCrashGuard = valueMap?.get("release_gopay_qr_scanner_bitmap_crash_guard") as? Boolean
        )
    }
}
