/*
 * Payload for SDK close, serialized by Gson with one duration field.
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class SdkClosedEvent(
    @Key("duration") val duration: Double
)
