/*
 * Top-level object that Gson parses the config JSON into; the payload sits under data.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("data")
    val data: ConfigData
)
