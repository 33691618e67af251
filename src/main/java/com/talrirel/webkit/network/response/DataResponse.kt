/*
 * Extends the base response with a generic payload from the JSON data key.
 */
package com.talrirel.webkit.network.response

import com.google.gson.annotations.SerializedName

open class DataResponse<T> : BaseResponse() {
    @field:SerializedName("data")
    var data: T? = null
        private set
}
