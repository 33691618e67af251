/*
 * Gathers a keyed map of device attributes by running provider lambdas against a Context on the
 * injected coroutine context, and publishes the result through a one-shot deferred.
 * asBinder(context) runs every provider concurrently and completes the deferred once.
 * asInterface() suspends until that happens, so it returns only after asBinder(context) has been
 * called, and it returns a copy. ICustomTabsCallbackStub(names, context) evaluates a chosen subset
 * on demand without touching the deferred. The companion holds one lazily built shared instance,
 * bound to the first Activity it receives, and static accessors for the private collaborators.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.provider.Settings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * All public suspend methods switch to contextProvider, which the companion sets to
 * Dispatchers.IO, so providers never run on the caller's thread.
 */
class onSupportContentChanged(
    private val deviceInfo: onSupportNavigateUp,
    private val settingsProvider: onWindowStartingSupportActionMode,
    private val activityHolder: onSupportActionModeStarted,
    private val stackHolder: onPrepareSupportNavigateUpTaskStack,
    private val contextProvider: CoroutineContext
) {

    // Completed with the collected device data by asBinder(context), or with the error that stopped it
    private val collectedData: CompletableDeferred<Map<String, Any?>> = CompletableDeferred()

    // Value providers for each device data key
    private val dataProviders: Lazy<Map<String, (Context) -> Any?>> = lazy {
        // Built once on first access. mutableMapOf keeps insertion order, so results follow this
        // listing, and a repeated key would keep only its last provider. The brand and product
        // entries are function values returned by calls made while the map is built, rather than
        // lambdas written here.
        mutableMapOf<String, (Context) -> Any?>(
            "uniqueIdentifier" to { _: Context -> setInternalConnectionCallback(this) },
            "wideVineId" to { _: Context -> onSupportContentChanged.asInterface(this) },
            "macAddress" to { context: Context -> DeviceInfo(context).wifiBssid() },
            "screenResolution" to { context: Context -> deviceInfo.IEngagementSignalsCallbackStub(context) },
            "internalStorageSize" to { _: Context -> IconCompatParcelizer(this) },
            "cpuInfo" to { _: Context -> DeviceInfo.hardwareSummary() },
            "wifiSSID" to { context: Context -> deviceInfo.ICustomTabsServiceStub(context) },
            "locationMethods" to { context: Context -> deviceInfo.valueOf(context) },
            "deviceHeight" to { _: Context -> DeviceInfo.screenHeightPx() },
            "deviceWidth" to { _: Context -> DeviceInfo.screenWidthPx() },
            "deviceRealHeight" to { context: Context -> deviceInfo.ICustomTabsCallbackStub(context) },
            "deviceRealWidth" to { context: Context -> deviceInfo.asBinder(context) },
            "deviceXDpi" to { _: Context -> DeviceInfo.screenXdpi() },
            "deviceYDpi" to { _: Context -> DeviceInfo.screenYdpi() },
            "deviceRAM" to { context: Context -> deviceInfo.asInterface(context) },
            "deviceAvailableRAM" to { context: Context -> deviceInfo.values(context) },
            "androidDeviceDPI" to { _: Context -> DeviceInfo.screenDensityDpi() },
            "localIpAddress" to { _: Context -> DeviceInfo.localIpv4Address() },
            "manufacturer" to { _: Context -> AudioAttributesImplApi26Parcelizer(this) },
            "modelName" to { _: Context -> DeviceInfo.model() },
            "systemName" to { _: Context -> AudioAttributesImplApi21Parcelizer(this) },
            "systemVersionName" to { _: Context -> DeviceInfo.osRelease() },
            "systemVersionInt" to { _: Context -> DeviceInfo.sdkInt() },
            "brand" to lambdasyncRequestedAndStoredLocales1(this),
            "product" to removeDelegateFromActives(this),
            "board" to { _: Context -> DeviceInfo.board() },
            "device" to { _: Context -> DeviceInfo.device() },
            "supportedAbis" to { _: Context -> DeviceInfo.supportedAbis() },
            "packageName" to { _: Context -> MediaBrowserCompatCustomActionResultReceiver(this) },
            "buildNumber" to { _: Context -> onSupportContentChanged.write(this) },
            "deviceSettings" to { context: Context -> settingsProvider.values(context) },
        )
    }

    /**
     * complete() succeeds only the first time, so a later run's map or error is discarded and
     * asInterface() keeps seeing the first outcome.
     */
    suspend fun asBinder(context: Context) {
        try {
            val jsonSave = withContext(contextProvider) {
                // Each provider gets its own async child. If one throws, awaitAll fails, the
                // sibling children are cancelled and the exception reaches the catch below.
                val results = dataProviders.value.map { (key, provider) ->
                    async { key to provider(context) }
                }.awaitAll()
                // awaitAll returns results in input order, so the map keeps the provider order.
                val map = mutableMapOf<String, Any?>()
                for ((key, value) in results) {
                    map[key] = value
                }
                map
            }
            collectedData.complete(jsonSave)
        } catch (ex: Exception) {
            // catch (Exception) also catches CancellationException, so cancelling the caller
            // leaves the deferred failed with that cancellation.
            collectedData.completeExceptionally(ex)
        }
    }

    suspend fun asInterface(): Map<String, Any?> {
        return withContext(contextProvider) {
            // Awaiting inside async behaves like awaiting directly: if collection failed, the
            // stored exception is rethrown here.
            val data = async { collectedData.await() }.await()
            // The copy keeps callers from mutating the map held by the deferred, which every later
            // call reads.
            LinkedHashMap(data)
        }
    }

    suspend fun ICustomTabsCallbackStub(names: List<String>, context: Context): Map<String, Any?> {
        return withContext(contextProvider) {
            val providers = dataProviders.value
            val map = mutableMapOf<String, Any?>()
            for (name in names) {
                // Unknown names are skipped silently. A repeated name runs its provider again and
                // overwrites the same entry.
                val provider = providers[name] ?: continue
                // Unlike asBinder, providers run one after another, and an exception propagates
                // straight to the caller instead of being stored.
                map[name] = provider(context)
            }
            map
        }
    }

    suspend fun values(): Boolean? {
        return withContext(contextProvider) {
            // Any failure becomes null, so a null result cannot tell an error apart from a null
            // value.
            runCatching { activityHolder.valueOf() }.getOrNull()
        }
    }


    companion object asBinder {
        @Volatile
        private var instance: onSupportContentChanged? = null
        private val lock = Any()

        /**
         * Double-checked locking: the unlocked read keeps repeat calls cheap, and the second check
         * inside the lock stops two threads from both building an instance. Once an instance
         * exists, the Activity argument is ignored.
         */
        fun asBinder(activity: Activity): onSupportContentChanged {
            return instance ?: synchronized(lock) {
                instance ?: onSupportContentChanged(
                    deviceInfo = onSupportNavigateUp(activity),
                    settingsProvider = onWindowStartingSupportActionMode(),
                    activityHolder = onSupportActionModeStarted(activity),
                    stackHolder = onPrepareSupportNavigateUpTaskStack(activity),
                    contextProvider = Dispatchers.IO
                ).also { instance = it }
            }
        }
        /**
         * These static accessors expose private constructor properties and derived values to code
         * outside the instance, including the provider lambdas above.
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
        fun ICustomTabsServiceStub(changed: onSupportContentChanged): Any? = changed.deviceInfo.ICustomTabsCallbackStub()
        @JvmStatic
        fun write(changed: onSupportContentChanged): Any? = changed.stackHolder.ICustomTabsCallbackStub()
        @JvmStatic
        fun AudioAttributesImplApi26Parcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.INotificationSideChannelStub()
        @JvmStatic
        fun AudioAttributesImplApi21Parcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.AudioAttributesImplApi26Parcelizer()
        @JvmStatic
        fun IconCompatParcelizer(changed: onSupportContentChanged): Any? = changed.deviceInfo.IEngagementSignalsCallbackStub()
        @JvmStatic
        fun MediaBrowserCompatCustomActionResultReceiver(changed: onSupportContentChanged): Any? = changed.stackHolder.asBinder.packageName
        /**
         * Reads Settings.Secure.ANDROID_ID through the content resolver taken from
         * deviceInfo.asInterface. Settings.Secure.getString returns null if the value is absent.
         */
        @JvmStatic
        fun setInternalConnectionCallback(changed: onSupportContentChanged): Any? = Settings.Secure.getString(
                changed.deviceInfo.asInterface.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        @JvmStatic
        fun MediaBrowserCompatMediaItem(changed: onSupportContentChanged): Map<String, (Context) -> Any?> {
            // Returns the same lazily built map the instance uses, and forces it to be built if it
            // has not been yet.
            return changed.dataProviders.value
        }
    }
}
