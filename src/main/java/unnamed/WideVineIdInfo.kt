package unnamed

// Null when the value can't be read.
internal fun wideVineIdInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?): Pair<String, String>? =
    runCatching {
        // This runs before the ID is read. An exception from either step makes the whole result
        // null.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "wideVineId" to onSupportNavigateUp.AudioAttributesImplApi21Parcelizer()
    }.getOrNull()
