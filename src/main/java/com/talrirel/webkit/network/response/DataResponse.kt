package com.talrirel.webkit.network.response

import unnamed.getKeyListener

/**
 * The data payload is null until it is set, and only this class can set it.
 */
open class DataResponse<T> : BaseResponse() {
    @field:getKeyListener(ICustomTabsCallbackStub = "data")
    var data: T? = null
        private set
}
