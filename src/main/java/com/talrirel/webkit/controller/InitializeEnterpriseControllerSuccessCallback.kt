/*
 * Reports a successful launch to the delegate, and does nothing when no delegate is set.
 */
package com.talrirel.webkit.controller

internal class InitializeEnterpriseControllerSuccessCallback(
    private val callbackDelegate: CallbackDelegate?
) : () -> Unit {
    override fun invoke() {
        callbackDelegate?.onLaunchSuccess()
    }
}
