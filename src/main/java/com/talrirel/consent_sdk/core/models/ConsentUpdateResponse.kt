/*
 * Gson model of a response that pairs wrapped user consent info with a success flag.
 */
package com.talrirel.consent_sdk.core.models

import com.google.gson.annotations.SerializedName as FieldName

data class ConsentUpdateResponse(
    
    @field:FieldName("data") val data: ConsentInfoData,
    
    @field:FieldName("success") val success: Boolean
)
