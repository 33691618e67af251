package unnamed

/** The scanner engine that a view got, reported to Dart as qrScannerType. */
enum class ResultType(@JvmField val typeName: String) {
    STANDARD("standard"),
    ENHANCED("enhanced");
}
