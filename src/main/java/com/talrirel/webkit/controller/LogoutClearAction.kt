/*
 * On logout, clears stored local data through a repository and storage newly built from the
 * controller's context and gson. It must run inside a coroutine.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.auth.data.LocalDataRepositoryImpl
import com.talrirel.webkit.auth.data.local.LocalStorageImpl

internal class LogoutClearAction(
    private val impl: EnterpriseWebkitControllerImpl
) {
    suspend operator fun invoke() {
        LocalDataRepositoryImpl(
            LocalStorageImpl(
                impl.context,
                impl.gson
            )
        ).clearOnLogout()
    }
}
