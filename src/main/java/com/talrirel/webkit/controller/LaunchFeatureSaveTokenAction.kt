/*
 * Saves the captured token each time it is invoked. Every call builds a new repository over new
 * local storage, using the controller's context and gson, and must run inside a coroutine.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.auth.data.LocalDataRepositoryImpl
import com.talrirel.webkit.auth.data.local.LocalStorageImpl

internal class LaunchFeatureSaveTokenAction(
    private val impl: EnterpriseWebkitControllerImpl,
    private val token: String
) {
    suspend operator fun invoke() {
        LocalDataRepositoryImpl(
            LocalStorageImpl(
                impl.context,
                impl.gson
            )
        ).saveGTFToken(token)
    }
}
