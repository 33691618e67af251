package com.talrirel.webkit.network.error

import unnamed.getKeyListener

data class NetworkError(
    @getKeyListener(ICustomTabsCallbackStub = "code")
    val errorCode: String,

    @getKeyListener(ICustomTabsCallbackStub = "message")
    val errorMessage: String,

    @getKeyListener(ICustomTabsCallbackStub = "type")
    val errorType: String,

    @getKeyListener(ICustomTabsCallbackStub = "requestUrl")
    val url: String,

    @getKeyListener(ICustomTabsCallbackStub = "requestMethod")
    val method: String,

    @getKeyListener(ICustomTabsCallbackStub = "requestHeaders")
    val headers: String,

    @getKeyListener(ICustomTabsCallbackStub = "requestBody")
    val body: String,

    @getKeyListener(ICustomTabsCallbackStub = "duration")
    val duration: Long
)
