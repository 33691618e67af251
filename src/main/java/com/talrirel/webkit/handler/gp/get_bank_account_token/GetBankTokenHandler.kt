/*
 * Routes the GET_BANK_ACCOUNT_TOKEN method of class GP to a GPHandlerDelegate. The request type is
 * Unit, so nothing from the NativeRequest is read, and handle passes only the Activity to
 * getBankAccountToken.
 */
package com.talrirel.webkit.handler.gp.get_bank_account_token

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gp.GetBankAccountTokenResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.GPHandlerDelegate

/**
 * Asks the delegate for a bank account token.
 * The request carries no parameters.
 */
class GetBankTokenHandler(private val delegate: GPHandlerDelegate) :
    GoPayWebkitHandler<Unit, GetBankAccountTokenResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP

    override fun methodName(): String = GPMethod.GET_BANK_ACCOUNT_TOKEN.toValue()

    /**
     * Ignores params entirely, so any values the caller sends are dropped rather than parsed, and
     * malformed params cannot fail at this step.
     */
    override fun decodeRequest(request: NativeRequest) = Unit
    override suspend fun handle(activity: Activity, request: Unit): GetBankAccountTokenResponse =
        delegate.getBankAccountToken(activity)

}
