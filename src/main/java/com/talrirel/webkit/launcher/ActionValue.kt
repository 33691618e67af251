/*
 * Holds the URL that a feature's action opens, read from the JSON key url.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class ActionValue(
    @SerializedName("url")
    val url: String
)
