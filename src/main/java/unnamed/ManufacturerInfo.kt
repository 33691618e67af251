package unnamed

// Null when the value can't be read.
internal fun manufacturerInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?): Pair<String, String>? =
    runCatching {
        // If this call throws, the manufacturer is never read and the caller gets null instead of
        // a pair.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "manufacturer" to onSupportNavigateUp.INotificationSideChannelStub()
    }.getOrNull()
