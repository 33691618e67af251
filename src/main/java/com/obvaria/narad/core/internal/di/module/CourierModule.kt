/*
 * Provides factory methods for a courier engine object and the values it is built from.
 * provideNaradConfig, provideProxyUrl and provideConnectivityHelperEnabled all read from the same
 * backportAccessibilityAttributes provider. Their results, and the crypter built around a Gson
 * instance, are among the arguments provideCourierEngineHelper passes to hasLogo.
 */
package com.obvaria.narad.core.internal.di.module

import com.google.gson.Gson
import unnamed.ResourcesFlusher
import unnamed.ToolbarActionBar
import unnamed.backportAccessibilityAttributes
import unnamed.doHide
import unnamed.hasLogo
import unnamed.onWindowVisibilityChanged
import unnamed.setBarLength
import unnamed.setProgress
import unnamed.showForSystem

internal object CourierModule {

    /**
     * The argument order differs from this method's parameter order: hasLogo receives proxyUrl
     * fifth, ahead of courierListener and socketStateListenerHelper, and connectivityHelperEnabled
     * last.
     */
    @JvmStatic
    fun provideCourierEngineHelper(broadcastReceivedHelper: setBarLength,
                                   courierCrypter: doHide,
                                   applicationContext: setProgress,
                                   naradConfig: showForSystem,
                                   courierListener: ToolbarActionBar,
                                   socketStateListenerHelper: ResourcesFlusher,
                                   proxyUrl: String,
                                   connectivityHelperEnabled: Boolean): onWindowVisibilityChanged =
            hasLogo(broadcastReceivedHelper, courierCrypter, applicationContext,
                    naradConfig, proxyUrl, courierListener,
                    socketStateListenerHelper, connectivityHelperEnabled)

    @JvmStatic
    fun provideCourierCrypter(gson: Gson): doHide = doHide(gson)

    /**
     * The class-token overload of ICustomTabsCallbackStub is used here; provideProxyUrl calls the
     * no-argument overload on the same provider.
     */
    @JvmStatic
    fun provideNaradConfig(configProvider: backportAccessibilityAttributes): showForSystem =
            configProvider.ICustomTabsCallbackStub(showForSystem::class.java)

    @JvmStatic
    fun provideProxyUrl(configProvider: backportAccessibilityAttributes): String =
            configProvider.ICustomTabsCallbackStub()

    @JvmStatic
    fun provideConnectivityHelperEnabled(configProvider: backportAccessibilityAttributes): Boolean =
            configProvider.values()
}
