package com.fenridex.login.sso.data

import unnamed.getKeyListener

/**
 * HostDataInternal is to store the host app details such as authID and authSecret
 **/
data class HostDataInternal(
    @getKeyListener(ICustomTabsCallbackStub = "authID")
    val authID: String,
    @getKeyListener(ICustomTabsCallbackStub = "authSecret")
    val authSecret: String,
    @getKeyListener(ICustomTabsCallbackStub = "deviceId")
    val deviceId: String,
    @getKeyListener(ICustomTabsCallbackStub = "environmentName")
    val environmentName: String
)
