package unnamed

import android.content.Context

// Null when the value can't be read.
internal fun deviceRamInfo(mediaMetadata: CameraSelector, params: onSupportContentChanged?, context: Context): Pair<String, String>? =
    runCatching {
        // This call runs first with the possibly null params. Any exception from it or from
        // reading the RAM value is caught, and the pair is dropped as null.
        onSupportContentChanged.MediaDescriptionCompat(params)
        "deviceRAM" to onSupportNavigateUp.asInterface(context)
    }.getOrNull()
