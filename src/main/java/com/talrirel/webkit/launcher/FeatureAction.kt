/*
 * Gson model of a feature's action: a type string and its value.
 */
package com.talrirel.webkit.launcher

import com.google.gson.annotations.SerializedName

data class FeatureAction(
    @SerializedName("type")
    val type: String,
    
    @SerializedName("value")
    val value: ActionValue
)
