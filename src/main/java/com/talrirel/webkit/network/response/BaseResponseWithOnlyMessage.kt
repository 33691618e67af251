package com.talrirel.webkit.network.response

import unnamed.getKeyListener

/**
 * Holds a response body that carries only a message.
 */
data class BaseResponseWithOnlyMessage(
    @field:getKeyListener(ICustomTabsCallbackStub = "message")
    val message: String
)
