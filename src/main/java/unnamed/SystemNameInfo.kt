package unnamed

// Null when the value can't be read.
internal fun systemNameInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?): Pair<String, String>? =
    runCatching {
        // This call runs before the value is read. If it throws, the name is never read and the
        // function returns null. Params may be null here.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "systemName" to onSupportNavigateUp.AudioAttributesImplApi26Parcelizer()
    }.getOrNull()
