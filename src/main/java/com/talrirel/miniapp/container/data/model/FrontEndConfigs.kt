package com.talrirel.miniapp.container.data.model

import com.google.gson.annotations.SerializedName

/**
 * Front-end settings of a mini app; its iframes are the embedded origins it may load.
 */
data class FrontEndConfigs(
    @SerializedName("iframes")
    val iframes: List<IFrame>?
)
