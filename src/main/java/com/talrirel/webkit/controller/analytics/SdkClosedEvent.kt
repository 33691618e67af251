package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep
import unnamed.getKeyListener as Key

@Keep
internal class SdkClosedEvent(
    @Key("duration") val duration: Double
)
