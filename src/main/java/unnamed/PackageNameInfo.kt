package unnamed

// Null when the value can't be read.
internal fun packageNameInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged): Pair<String, String>? = runCatching {
    "packageName" to onSupportContentChanged.onConnected(params).asBinder.packageName
}.getOrNull()
