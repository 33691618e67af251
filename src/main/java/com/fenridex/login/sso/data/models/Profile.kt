package com.fenridex.login.sso.data.models

import unnamed.getKeyListener

/**
 * Profile holds a user's account details
 **/
data class Profile(
    @getKeyListener(ICustomTabsCallbackStub = "accessToken")
    val accessToken: String,

    @getKeyListener(ICustomTabsCallbackStub = "customerId")
    val customerId: String? = null,

    @getKeyListener(ICustomTabsCallbackStub = "countryCode")
    val countryCode: String,

    @getKeyListener(ICustomTabsCallbackStub = "phone")
    val phone: String,

    @getKeyListener(ICustomTabsCallbackStub = "name")
    val name: String,

    @getKeyListener(ICustomTabsCallbackStub = "email")
    val email: String? = null,

    @getKeyListener(ICustomTabsCallbackStub = "profileImageUrl")
    val profileImageUrl: String? = null
)
