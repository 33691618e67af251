package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import unnamed.getKeyListener as Key

/**
 * The "Source" key is capitalised, unlike the lower-case keys on other events.
 */
@Keep
internal class SdkInitializationEvent(
    @Key("Source") val source: String
)
