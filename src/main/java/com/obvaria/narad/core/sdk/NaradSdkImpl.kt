package com.obvaria.narad.core.sdk

import android.content.Context
import com.obvaria.narad.core.internal.statetracker.AppStateTracker
import unnamed.DeviceDetailsProvider
import unnamed.InAppTypesScreensRegistry
import unnamed.LiveActivityRendererRegistry
import unnamed.NaradLog
import unnamed.NaradSdkComponent
import unnamed.NotificationSettings
import unnamed.NotificationSourceManager
import unnamed.NotificationStore
import unnamed.ProxyFcmReceiver
import unnamed.PushNotificationHandlerRegistry
import unnamed.SdkScopeProvider

/**
 * The notifications SDK. Building one makes its component, takes its parts from it and installs
 * it as the process-wide instance, replacing any earlier one.
 */
class NaradSdkImpl(
    context: Context,
    componentFactory: NaradSdkComponent.Factory,
    val settings: NotificationSettings,
    val logger: NaradLog,
    val scopeProvider: SdkScopeProvider,
    val deviceDetails: DeviceDetailsProvider
) {
    val component: NaradSdkComponent = componentFactory.create(context.applicationContext, settings, scopeProvider)

    lateinit var notificationSourceManager: NotificationSourceManager
    lateinit var notificationCache: NotificationStore
    lateinit var appStateTracker: AppStateTracker
    lateinit var pushNotificationHandlerRegistry: PushNotificationHandlerRegistry
    lateinit var liveActivityRendererRegistry: LiveActivityRendererRegistry
    lateinit var inAppTypesScreensRegistry: InAppTypesScreensRegistry
    lateinit var proxyFcmMessageReceiver: ProxyFcmReceiver

    /** Opens the deeplink of a tapped notification; set by the host once the SDK is created. */
    var deeplinkHandler: ((String) -> Unit)? = null

    init {
        component.inject(this)
        val tracker = appStateTracker
        AppStateTracker.runOnMainThread { AppStateTracker.registerCallbacks(tracker) }
        instance = this
    }

    companion object {
        @Volatile
        private var instance: NaradSdkImpl? = null

        @JvmStatic
        fun getInstance(): NaradSdkImpl? = instance

        @JvmStatic
        fun clearInstance() {
            instance = null
        }
    }
}
