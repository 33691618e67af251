/*
 * Creates, starts and tears down the process-wide NaradSdkImpl singleton using built-in defaults.
 * getInstance and initialize first check for an instance, and only when none exists do they build
 * one under this object's lock and start every notification source. release reverses this: it
 * stops the sources, clears the cache and registries, unregisters the app state callbacks on the
 * main thread, and then clears the singleton.
 */
package unnamed

import android.content.Context
import com.obvaria.narad.core.internal.statetracker.AppStateTracker
import com.obvaria.narad.core.sdk.NaradSdkImpl

object NaradSdkInitializer {
    class DefaultDeviceDetails : DeviceDetailsProvider

    fun  getInstance(application: Context): NaradSdkImpl? {
        if (NaradSdkImpl.getInstance() == null) {
            synchronized(this) {
                createSDKInstance(application)
            }
        }
        return NaradSdkImpl.getInstance()
    }

    fun initialize(
        context: Context,
        deeplinkHandler: () -> Unit
    ): NaradSdkImpl? {
        if (NaradSdkImpl.getInstance() == null)
            synchronized(this) {
                createSDKInstance(context = context)
                // deeplinkHandler runs only when this call built the instance, after its sources
                // have been started.
                deeplinkHandler()
            }
        return NaradSdkImpl.getInstance()
    }

    private fun createSDKInstance(context: Context) {
        // The constructed object is not kept here; it is read back through
        // NaradSdkImpl.getInstance below.
        NaradSdkImpl.clearInstance()
        //This block will get executed initially if SDK is not initialized
        NaradSdkImpl(
            context,
            NaradSdkComponent.Factory,
            NotificationSettings(
                DefaultSoundProvider.provide(),
                DefaultNotificationConfig(
                    NotificationDefaults(
                        "/raw/notification_default",
                        "exampleapp://home"
                    )
                ),
                DefaultDeviceDetails()
            ),
            NaradLog,
            SdkScopeProvider(),
            DefaultDeviceDetails()
        )
        // Each notification source listed by the new instance's manager is started once here.
        NaradSdkImpl.getInstance()?.let {
            it.notificationSourceManager.sources.forEach { notificationSource ->
                notificationSource.start()
            }
        }
    }

    @JvmStatic
    fun  release(){
        // Stop the notification sources and free up what the SDK holds
        NaradSdkImpl.getInstance()?.let {
            it.notificationSourceManager.sources.forEach { notificationSource ->
                notificationSource.stop()
            }
            // Clear local data
            it.notificationCache.clear()
            val appStateTracker = it.appStateTracker
            // Unregistering is posted to the main thread, while the callback list is cleared right
            // away on the calling thread.
            AppStateTracker.runOnMainThread { AppStateTracker.unregisterCallbacks(appStateTracker) }
            appStateTracker.callbacks.clear()
            it.pushNotificationHandlerRegistry.handlers.clear()
            val liveActivityRendererRegistry = it.liveActivityRendererRegistry
            // Each renderer is released before the registry list is emptied.
            liveActivityRendererRegistry.renderers.forEach { renderer ->
                renderer.release()
            }
            liveActivityRendererRegistry.renderers.clear()
            it.inAppTypesScreensRegistry.screens.clear()
        }
        // The singleton is cleared whether or not an instance existed.
        NaradSdkImpl.clearInstance()
    }
    /**
     * Serves NotificationConfig from a NotificationDefaults value; features are fixed, with both
     * flags off, the DefaultWhitelist urls, and default appearance and behavior.
     */
    class DefaultNotificationConfig(private val cancelable: NotificationDefaults) : NotificationConfig{
        override fun soundResourcePath(): String {
            return cancelable.soundResourcePath
        }

        override fun features(): NaradFeatureConfig {
            return NaradFeatureConfig(
                false,
                false,
                UrlWhitelistConfig(DefaultWhitelist.urls),
                AppearanceConfig(),
                BehaviorConfig()
            )
        }

        override fun smallIconResId(): Int {
            return cancelable.smallIconResId
        }

        override fun fallbackDeeplink(): String {
            return cancelable.fallbackDeeplink
        }

    }
}
