package unnamed

import android.app.Activity
import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class onSupportContentChanged(
    private val deviceInfo: onSupportNavigateUp,
    private val settingsProvider: onWindowStartingSupportActionMode,
    private val activityHolder: onSupportActionModeStarted,
    private val stackHolder: onPrepareSupportNavigateUpTaskStack,
    private val contextProvider: applyApplicationSpecificConfig
) {

    // Completed with the collected device data by asBinder(context), or with the error that stopped it
    private val collectedData: CameraInfoCC<Map<String, Any?>> = defaultgetPhysicalCameraInfos()

    // Value providers for each device data key
    private val dataProviders: Lazy<Map<String, (Context) -> Any?>> = lazy {
        mutableMapOf<String, (Context) -> Any?>(
            "uniqueIdentifier" to onTitleChanged(this),
            "wideVineId" to supportShouldUpRecreateTask(this),
            "macAddress" to supportInvalidateOptionsMenu(this),
            "screenResolution" to { context: Context -> deviceInfo.IEngagementSignalsCallbackStub(context) },
            "internalStorageSize" to startSupportActionMode(this),
            "cpuInfo" to supportRequestWindowFeature(this),
            "wifiSSID" to { context: Context -> deviceInfo.ICustomTabsServiceStub(context) },
            "locationMethods" to { context: Context -> deviceInfo.valueOf(context) },
            "deviceHeight" to AppCompatDelegate(this),
            "deviceWidth" to applyLocalesToActiveDelegates(this),
            "deviceRealHeight" to { context: Context -> deviceInfo.ICustomTabsCallbackStub(context) },
            "deviceRealWidth" to { context: Context -> deviceInfo.asBinder(context) },
            "deviceXDpi" to applyDayNightToActiveDelegates(this),
            "deviceYDpi" to getDefaultNightMode(this),
            "deviceRAM" to { context: Context -> deviceInfo.asInterface(context) },
            "deviceAvailableRAM" to { context: Context -> deviceInfo.values(context) },
            "androidDeviceDPI" to isAutoStorageOptedIn(this),
            "localIpAddress" to getLocaleManagerForApplication(this),
            "manufacturer" to getStoredAppLocales(this),
            "modelName" to setSupportProgress(this),
            "systemName" to isCompatVectorFromResourcesEnabled(this),
            "systemVersionName" to removeActivityDelegate(this),
            "systemVersionInt" to resetStaticRequestedAndStoredLocales(this),
            "brand" to lambdasyncRequestedAndStoredLocales1(this),
            "product" to removeDelegateFromActives(this),
            "board" to lambdaasyncExecuteSyncRequestedAndStoredLocales0(this),
            "device" to setDefaultNightMode(this),
            "supportedAbis" to setSupportProgressBarIndeterminateVisibility(this),
            "packageName" to setSupportActionBar(this),
            "buildNumber" to setSupportProgressBarIndeterminate(this),
            "deviceSettings" to { context: Context -> settingsProvider.values(context) },
        )
    }

    /**
     * Runs every provider concurrently on the dispatcher from contextProvider and completes
     * collectedData exactly once, with either the full map or the first exception. A single
     * failing provider discards all other values, because awaitAll rethrows the first failure and
     * nothing is stored in that case.
     */
    suspend fun asBinder(context: Context) {
        try {
            val jsonSave = withContext(contextProvider.ICustomTabsCallbackStub) {
                // Each provider gets its own async child, so a slow provider delays only the final
                // map, not the others. The keys are unique because they come from a map, so no
                // result overwrites another.
                val results = dataProviders.value.map { (key, provider) ->
                    async { key to provider(context) }
                }.awaitAll()
                // Results are copied into a fresh map rather than the provider map, so the stored
                // data holds values and never lambdas.
                val map = mutableMapOf<String, Any?>()
                for ((key, value) in results) {
                    map[key] = value
                }
                map
            }
            collectedData.asInterface(jsonSave)
        } catch (ex: Exception) {
            collectedData.ICustomTabsCallbackStub(ex)
        }
    }

    /**
     * Suspends until asBinder(context) has completed collectedData. If collection failed, await
     * rethrows that exception here. If asBinder is never called, this never returns.
     */
    suspend fun asInterface(): Map<String, Any?> {
        return withContext(contextProvider.ICustomTabsCallbackStub) {
            val data = async { collectedData.await() }.await()
            // Returns a copy, so callers can change their map without touching the shared
            // collected data.
            LinkedHashMap(data)
        }
    }

    /**
     * Runs only the providers named in names, one after another, and skips names with no provider
     * instead of failing. For example, ["brand", "unknown"] yields a map with just "brand". A
     * repeated name runs its provider again, and the later value replaces the earlier one.
     * Exceptions from a provider are not caught here.
     */
    suspend fun ICustomTabsCallbackStub(names: List<String>, context: Context): Map<String, Any?> {
        return withContext(contextProvider.ICustomTabsCallbackStub) {
            val providers = dataProviders.value
            val map = mutableMapOf<String, Any?>()
            for (name in names) {
                val provider = providers[name] ?: continue
                map[name] = provider(context)
            }
            map
        }
    }

    suspend fun values(): Boolean? {
        return withContext(contextProvider.ICustomTabsCallbackStub) {
            // Any exception from activityHolder.valueOf() is turned into null, so null means
            // either an absent value or a failure.
            runCatching { activityHolder.valueOf() }.getOrNull()
        }
    }


    /**
     * Holds one shared instance for the whole process.
     */
    companion object asBinder {
        @Volatile
        private var instance: onSupportContentChanged? = null
        private val lock = Any()

        /**
         * Uses double-checked locking. The fast path reads the volatile field without locking. The
         * second check inside synchronized stops two threads from both building an instance. Only
         * the first activity passed is used; later activities are ignored once an instance exists.
         */
        fun asBinder(activity: Activity): onSupportContentChanged {
            return instance ?: synchronized(lock) {
                instance ?: onSupportContentChanged(
                    deviceInfo = onSupportNavigateUp(activity),
                    settingsProvider = onWindowStartingSupportActionMode(),
                    activityHolder = onSupportActionModeStarted(activity),
                    stackHolder = onPrepareSupportNavigateUpTaskStack(activity),
                    contextProvider = applyApplicationSpecificConfig()
                ).also { instance = it }
            }
        }
        /**
         * The accessors below expose private members and the results of deviceInfo and stackHolder
         * calls to callers outside this class.
         */
        @JvmStatic
        fun MediaBrowserCompatItemReceiver(changed: onSupportContentChanged) = changed.settingsProvider
        @JvmStatic
        fun MediaBrowserCompatSearchResultReceiver(changed: onSupportContentChanged) = changed.collectedData
        @JvmStatic
        fun MediaDescriptionCompat(changed: onSupportContentChanged) = changed.deviceInfo
        @JvmStatic
        fun MediaMetadataCompat(changed: onSupportContentChanged) = changed.activityHolder
        @JvmStatic
        fun onConnected(changed: onSupportContentChanged) = changed.stackHolder
        @JvmStatic
        fun ICustomTabsCallbackStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.RemoteActionCompatParcelizer()
        @JvmStatic
        fun asInterface(changed: onSupportContentChanged): Any? = changed.deviceInfo.AudioAttributesImplApi21Parcelizer()
        @JvmStatic
        fun asBinder(changed: onSupportContentChanged): Any? = changed.deviceInfo.read()
        @JvmStatic
        fun valueOf(changed: onSupportContentChanged): Any? = changed.deviceInfo.write()
        @JvmStatic
        fun values(changed: onSupportContentChanged): Any? = changed.deviceInfo.ITrustedWebActivityServiceStub()
        @JvmStatic
        fun ITrustedWebActivityCallbackStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.AudioAttributesCompatParcelizer()
        @JvmStatic
        fun ICustomTabsServiceStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.ICustomTabsCallbackStub()
        @JvmStatic
        fun IEngagementSignalsCallbackStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.onTransact()
        @JvmStatic
        fun IPostMessageServiceStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.AudioAttributesImplBaseParcelizer()
        @JvmStatic
        fun onTransact(changed: onSupportContentChanged): Any? = changed.deviceInfo.valueOf()
        @JvmStatic
        fun read(changed: onSupportContentChanged): Any? = changed.deviceInfo.IPostMessageServiceStub()
        @JvmStatic
        fun ITrustedWebActivityServiceStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.values()
        @JvmStatic
        fun INotificationSideChannelStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.asInterface()
        @JvmStatic
        fun write(changed: onSupportContentChanged): Any? = changed.stackHolder.ICustomTabsCallbackStub()
        @JvmStatic
        fun RemoteActionCompatParcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.asBinder()
        @JvmStatic
        fun AudioAttributesImplApi26Parcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.INotificationSideChannelStub()
        @JvmStatic
        fun AudioAttributesCompatParcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.IconCompatParcelizer()
        @JvmStatic
        fun AudioAttributesImplApi21Parcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.AudioAttributesImplApi26Parcelizer()
        @JvmStatic
        fun IconCompatParcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.IEngagementSignalsCallbackStub()
        @JvmStatic
        fun AudioAttributesImplBaseParcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.ITrustedWebActivityCallbackStub()
        @JvmStatic
        fun MediaBrowserCompatCustomActionResultReceiver(changed: onSupportContentChanged): Any? = changed.stackHolder.asBinder.packageName
        /**
         * Reads Settings.Secure.ANDROID_ID through the content resolver taken from
         * deviceInfo.asInterface. The platform may return null.
         */
        @JvmStatic
        fun setInternalConnectionCallback(changed: onSupportContentChanged): Any? = Settings.Secure.getString(
                changed.deviceInfo.asInterface.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        @JvmStatic
        fun onConnectionFailed(changed: onSupportContentChanged): Any? = changed.deviceInfo.ICustomTabsServiceStub()
        /**
         * Returns the shared provider map itself, not a copy, and forces the lazy initialization
         * if it has not happened yet.
         */
        @JvmStatic
        fun MediaBrowserCompatMediaItem(changed: onSupportContentChanged): Map<String, (Context) -> Any?> {
            return changed.dataProviders.value
        }
    }
}
