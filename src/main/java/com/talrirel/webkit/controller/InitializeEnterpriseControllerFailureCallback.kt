/*
 * Turns a launch failure into an enterprise error for the optional delegate, using the second and
 * third arguments; the first is ignored and a null third becomes empty.
 */
package com.talrirel.webkit.controller

internal class InitializeEnterpriseControllerFailureCallback(
    private val callbackDelegate: CallbackDelegate?,
    private val impl: EnterpriseWebkitControllerImpl
) : (String, String, String?) -> Unit {
    override fun invoke(first: String, second: String, third: String?) {
        callbackDelegate?.onLaunchFailed(
            impl.getEnterpriseError(third ?: "", second)
        )
    }
}
