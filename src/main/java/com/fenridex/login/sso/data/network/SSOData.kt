package com.fenridex.login.sso.data.network

import unnamed.getKeyListener

/**
 * SSOData is a request body for get auth code method API call
 **/
data class SSOData(
    @getKeyListener(ICustomTabsCallbackStub = "sha_key")
    val shakey: String,

    @getKeyListener(ICustomTabsCallbackStub = "authorizer_id")
    val authID: String,

    @getKeyListener(ICustomTabsCallbackStub = "authorizer_secret")
    val authSecret: String,

    @getKeyListener(ICustomTabsCallbackStub = "code_challenge")
    val codeChallenge: String,

    @getKeyListener(ICustomTabsCallbackStub = "client_device_id")
    val clientDeviceId: String,

    @getKeyListener(ICustomTabsCallbackStub = "host_device_id")
    val hostDeviceId: String
)
