package unnamed

// Null when the value can't be read.
internal fun internalStorageSizeInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?): Pair<String, String>? =
    runCatching {
        // This call runs first with the possibly null params. Any exception from it or from
        // reading the storage size is caught, and the pair becomes null.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "internalStorageSize" to onSupportNavigateUp.IEngagementSignalsCallbackStub()
    }.getOrNull()
