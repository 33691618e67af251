package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import com.obvaria.narad.core.internal.localnotification.scheduler.alarm.LocalNotificationAlarmReceiver
import com.obvaria.narad.core.internal.localnotification.scheduler.workmanager.LocalNotificationWorker
import com.obvaria.narad.core.internal.statetracker.AppStateTracker
import com.obvaria.narad.core.sdk.NaradSdkImpl

/**
 * The SDK's object graph: each part is built once, on first use, and handed to the objects that
 * the system creates (the SDK itself, receivers, workers) through inject.
 */
class NaradSdkComponent(
    private val context: Context,
    private val settings: NotificationSettings,
    private val scopeProvider: SdkScopeProvider,
) {
    object Factory {
        fun create(context: Context, settings: NotificationSettings, scopeProvider: SdkScopeProvider) =
            NaradSdkComponent(context, settings, scopeProvider)
    }

    private val gson by lazy { Gson() }
    private val notificationCache by lazy {
        NotificationCache(context.getSharedPreferences("narad_notification_cache", Context.MODE_PRIVATE), gson)
    }
    private val appStateTracker by lazy { AppStateTracker() }
    private val pnsClient by lazy {
        val identity = PnsIdentity(context)
        PnsClient(
            scopeProvider, NotificationParser(gson), Dispatchers.IO,
            PnsConnection(context.getString(R.string.narad_pns_broker_url), identity.deviceId()),
            context.getString(R.string.narad_pns_tenant), identity, NaradLog,
            context.resources.getBoolean(R.bool.narad_pns_enabled),
        )
    }
    private val notificationSourceManager by lazy { NotificationSourceManager(listOf(pnsClient)) }
    private val pushNotificationHandlerRegistry by lazy { PushNotificationHandlerRegistry() }
    private val liveActivityRendererRegistry by lazy { LiveActivityRendererRegistry() }
    private val inAppTypesScreensRegistry by lazy { InAppTypesScreensRegistry() }
    private val proxyFcmMessageReceiver by lazy {
        ProxyFcmReceiver(PayloadHandler(notificationCache, pushNotificationHandlerRegistry), ClockHolder(), NaradLog)
    }
    val localNotificationStore by lazy { LocalNotificationStore() }
    private val localNotificationPublisher by lazy {
        LocalNotificationPublisher(context, settings, localNotificationStore)
    }

    fun inject(sdk: NaradSdkImpl) {
        sdk.notificationSourceManager = notificationSourceManager
        sdk.notificationCache = notificationCache
        sdk.appStateTracker = appStateTracker
        sdk.pushNotificationHandlerRegistry = pushNotificationHandlerRegistry
        sdk.liveActivityRendererRegistry = liveActivityRendererRegistry
        sdk.inAppTypesScreensRegistry = inAppTypesScreensRegistry
        sdk.proxyFcmMessageReceiver = proxyFcmMessageReceiver
    }

    fun inject(receiver: LocalNotificationAlarmReceiver) {
        receiver.localNotificationHelper = localNotificationPublisher
    }

    fun inject(worker: LocalNotificationWorker) {
        worker.localNotificationHelper = localNotificationPublisher
    }
}
