/*
 * Payload for SDK start; the serialized key is the capitalized "Source".
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Key

@Keep
internal class SdkInitializationEvent(
    @Key("Source") val source: String
)
