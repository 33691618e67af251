/*
 * Builds an AuthSdk by initialising ServiceLocator with the given configuration and then reading
 * the AuthSdk registered there. Both configuration types need a HostDataProvider, and
 * AuthConfigurationV2 also needs a launch-URL callback and an AuthSdkCallback. A missing input
 * raises IllegalStateException before ServiceLocator.init runs.
 */
package com.talrirel.webkit.auth.sdk

import android.content.Context

import com.talrirel.webkit.auth.di.ServiceLocator
import com.talrirel.webkit.handler.core.delegate.HostDataProvider

class AuthSdkProvider(private val context: Context) {
    fun initAuthSdk(
        configuration: Configuration,
        hostDataProvider: HostDataProvider?,
        environment: Environment,
        launchUrlCallBack: ((url: String) -> Unit)? = null,
        authSdkCallback: AuthSdkCallback? = null
        ): AuthSdk {
        // Configuration is sealed, so this when needs no else branch, and a new subclass must get
        // its own branch here.
        return when (configuration) {

            is AuthConfiguration -> {

                val hostDataProvider = hostDataProvider ?: throw IllegalStateException(
                    "HostDataProvider must be provided for AuthSdkProvider initialization.")

                ServiceLocator.init(
                    context = context,
                    configuration = configuration,
                    hostDataProvider = hostDataProvider,
                    environment = environment
                )

                // The entry is cast with as?, so a missing entry and a non-AuthSdk entry both end
                // in the exception below.
                ServiceLocator.services[AuthSdk::class.java]?.value as? AuthSdk
                    ?: throw IllegalStateException("Service of type ${AuthSdk::class} has not been registered")
            }

            is AuthConfigurationV2 -> {

                // The checks run in this order: launch callback, then authSdkCallback, then host
                // provider, so the message names the first missing input.
                if(launchUrlCallBack == null) throw IllegalStateException("LaunchUrlCallback must be provided for AuthSdkProvider initialization.")

                if(authSdkCallback == null) throw IllegalStateException("authSdkCallback must be provided for AuthSdkProvider initialization.")

                val hostDataProvider = hostDataProvider ?: throw IllegalStateException(
                    "HostDataProvider must be provided for AuthSdkProvider initialization.")

                ServiceLocator.init(
                    context = context,
                    configuration = configuration,
                    environment = environment,
                    hostDataProvider = hostDataProvider,
                    launchUrlCallback = launchUrlCallBack,
                    authSdkCallback
                )

                ServiceLocator.services[AuthSdk::class.java]?.value as? AuthSdk
                    ?: throw IllegalStateException("Service of type ${AuthSdk::class} has not been registered")
            }
        }
    }
}
