/*
 * Models the reply of SSOApi.initiateSSOLogin: a success flag, an optional payload and a list of
 * errors, each field tagged with its key string. Callers should read data only when it is present,
 * and the errors list is what NetworkError wraps.
 */
package com.fenridex.login.sso.data.network

import unnamed.getKeyListener

/**
 * SSOReponse is to map the response data returned from API call
 */
data class SSOReponse(
    @getKeyListener(ICustomTabsCallbackStub = "data")
    val data: SuccessData?,
    @getKeyListener(ICustomTabsCallbackStub = "errors")
    val errors: List<ErrorData>,
    @getKeyListener(ICustomTabsCallbackStub = "success")
    val success: Boolean
) {
    /**
     * Payload of a successful call: the auth code, its expiry kept as a raw string, whether the
     * user is registered, and the accounts offered for login.
     */
    data class SuccessData(
        @getKeyListener(ICustomTabsCallbackStub = "account_list")
        val accountList: List<AccountDetails>,
        @getKeyListener(ICustomTabsCallbackStub = "auth_code")
        val authCode: String,
        @getKeyListener(ICustomTabsCallbackStub = "expires_at")
        val expiresAt: String,
        @getKeyListener(ICustomTabsCallbackStub = "registered")
        val isRegistered: Boolean
    )

    /**
     * One error entry; NetworkError exposes the first entry's message as its own.
     */
    data class ErrorData(
        @getKeyListener(ICustomTabsCallbackStub = "code")
        val code: String,
        @getKeyListener(ICustomTabsCallbackStub = "message")
        val message: String,
        @getKeyListener(ICustomTabsCallbackStub = "message_title")
        val messageTitle: String
    )

    /**
     * One selectable account; every field is a non-null string, including the last-active time.
     */
    data class AccountDetails(
        @getKeyListener(ICustomTabsCallbackStub = "account_id")
        val accountId: String,
        @getKeyListener(ICustomTabsCallbackStub = "fullname")
        val fullname: String,
        @getKeyListener(ICustomTabsCallbackStub = "email")
        val email: String,
        @getKeyListener(ICustomTabsCallbackStub = "phone_number")
        val phoneNumber: String,
        @getKeyListener(ICustomTabsCallbackStub = "country_code")
        val countryCode: String,
        @getKeyListener(ICustomTabsCallbackStub = "image")
        val image: String,
        @getKeyListener(ICustomTabsCallbackStub = "last_active")
        val lastActive: String
    )
}
