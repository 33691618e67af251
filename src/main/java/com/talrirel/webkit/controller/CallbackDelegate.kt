/*
 * Callback contract for a successful launch, a failed launch carrying an EnterpriseError, and a
 * dismissal.
 */
package com.talrirel.webkit.controller

interface CallbackDelegate {
    fun onLaunchSuccess()

    fun onLaunchFailed(
        error: EnterpriseError,
    )

    fun onDismiss()
}
