package unnamed

// Null when the value can't be read.
internal fun productInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?): Pair<String, String>? =
    runCatching {
        // A throw here skips the product read, and runCatching turns the whole result into null.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "product" to onSupportNavigateUp.RemoteActionCompatParcelizer()
    }.getOrNull()
