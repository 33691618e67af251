/*
 * Host data provider whose only method always throws IllegalStateException, so every call to
 * getHostGoIDToken fails.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.delegate.HostDataProvider

class SetDependenciesHostDataProvider : HostDataProvider {
    override suspend fun getHostGoIDToken(): String {
        throw IllegalStateException("Method is not applicable for EnterpriseWebkitControllerImpl")
    }
}
