/*
 * Keeps the device push token in step with the server and reports the delivery of notification
 * callbacks. asInterface decides whether the cached token can stand or must be sent again, and
 * syncOnServer posts it and caches it with a fresh timestamp only on success. valueOf appends new
 * details to the pending list from the session, posts the whole list, and then either clears the
 * stored preferences or stores the list again. Each outcome is reported through the flusher.
 * safeApiCall turns every call into a success or error value, so no method here lets a failed
 * request throw.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.TokenCache
import com.obvaria.narad.core.internal.usecase.nid.UnSyncedNotificationDetails
import com.obvaria.narad.core.internal.usecase.tokensubscription.TokenRequest
import com.google.gson.Gson
import dagger.Lazy

class PushSyncRepository @isItelW6004 constructor(
    private val apiService: createCheckedTextView,
    private val sessionLazy: Lazy<DrawerArrowDrawable>,
    private val tokenCache: onMenuItemClick,
    private val featureFlags: getThemeResId,
    private val clock: setGapSize,
    private val gson: Gson,
    private val flusher: ResourcesFlusher,
) : getConstantMinimumHeight {
    override suspend fun asInterface(token: String): createCheckBox<createViewByPrefix> {
        val cachedToken = tokenCache.asInterface()
        // This flag picks the cache rule: with it on, the token must match exactly; with it off,
        // only the age of the cached entry counts.
        val shouldCheckForToken = featureFlags.valueOf().values
        return if (cachedToken != null) {
            if (shouldCheckForToken) {
                if (token == cachedToken.token) createCheckBox.values(createViewByPrefix.CACHED_TOKEN)
                else syncOnServer(token)
            } else {
                // The divisor is 86,400,000, so the difference is read as milliseconds and
                // truncated to whole days; 4.9 days gives 4 and keeps the cache, while 432,000,000
                // ms gives 5 and forces a resync.
                val timeElapsedInDays =
                    (clock.asBinder() - cachedToken.timestamp) / (1000 * 60 * 60 * 24)
                if (timeElapsedInDays < 5) createCheckBox.values(createViewByPrefix.CACHED_TOKEN)
                else syncOnServer(token)
            }
        } else {
            syncOnServer(token)
        }
    }

    private suspend fun syncOnServer(token: String): createCheckBox<createViewByPrefix> {
        val response = safeApiCall("API call failed") {
            apiService.asInterface("/v1/devices/push_token", gson.toJson(TokenRequest(token, "FCM")))
        }
        return when (response) {
            is createCheckBox.values -> {
                // The cache is written only after a 2xx response, so a failed sync leaves the
                // previous entry and its timestamp unchanged.
                tokenCache.values(TokenCache(token, clock.asBinder()))
                createCheckBox.values(createViewByPrefix.SYNCED_ON_SERVER)
            }
            is createCheckBox.ICustomTabsCallbackStub -> createCheckBox.ICustomTabsCallbackStub(
                response.values,
            )
        }
    }

    override suspend fun valueOf(details: UnSyncedNotificationDetails) {
        val unSyncedNotifications = sessionLazy.get().asBinder()
        // The new details join the list loaded from the session before sending, so one request
        // carries them together with any earlier entries from that list.
        unSyncedNotifications.getNotificationDetails().add(details)
        val response: createCheckBox<Unit> = safeApiCall("API call failed") {
            apiService.values("/v2/push-notification/callback", gson.toJson(unSyncedNotifications))
        }
        val networkUtilMap = details.getNotificationSource().getValue()
        // This count includes the details just added, so it is never below one.
        val notificationCount = unSyncedNotifications.getNotificationDetails().size
        when (response) {
            is createCheckBox.values -> {
                // A success report goes out only when this flag is set; failures are reported
                // without any flag check.
                if (featureFlags.valueOf().asBinder) {
                    flusher.asBinder.valueOf(
                        AppLocalesMetadataHolderServiceApi24Impl(
                            notificationCount,
                            networkUtilMap,
                        ),
                    )
                }
                // clear() empties the whole preferences store behind this session, not just the
                // pending-list key.
                sessionLazy.get().values.ICustomTabsCallbackStub.get()
                    .edit().clear().apply()
            }
            is createCheckBox.ICustomTabsCallbackStub -> {
                val unSyncedNotification = sessionLazy.get().asBinder()
                unSyncedNotification.getNotificationDetails().add(details)
                val sessionPreferenceManager = sessionLazy.get()
                // The list is written as JSON under "un_synced_notifications_details", using the
                // session's own serializer.
                sessionPreferenceManager.values.ICustomTabsCallbackStub
                    .get().edit().putString(
                        "un_synced_notifications_details",
                        sessionPreferenceManager.valueOf.toJson(unSyncedNotification),
                    ).apply()

                // The when has no else branch and covers four cases, each mapped to a fixed label
                // for the report.
                val errorReason = when (response.values) {
                    createViewFromTag.asInterface -> "NETWORK_ERROR"
                    createViewFromTag.valueOf -> "SERVER_ERROR"
                    createViewFromTag.asBinder -> "HTTP_CLIENT_ERROR"
                    createViewFromTag.ICustomTabsCallbackStub -> "UNKNOWN"
                }
                // notificationCount is passed twice here, in the first and third positions.
                flusher.asBinder.valueOf(
                    AppLocalesMetadataHolderService(
                        notificationCount,
                        errorReason,
                        notificationCount,
                        networkUtilMap,
                    ),
                )
            }
        }
    }

    // Any 2xx status counts as success; other statuses and thrown exceptions become errors.
    private inline fun safeApiCall(
        errorMessage: String,
        call: () -> createImageButton,
    ): createCheckBox<Unit> {
        return try {
            val response = call()
            // The range is inclusive on both ends: 204 counts as success, while 199 or 300 are
            // wrapped with their status code.
            if (response.valueOf in 200..299) {
                createCheckBox.values(Unit)
            } else {
                createCheckBox.ICustomTabsCallbackStub(createEditText.asInterface(response.valueOf))
            }
        } catch (e: Exception) {
            imageIncoming.ICustomTabsCallbackStub(e, errorMessage)
            createCheckBox.ICustomTabsCallbackStub(createEditText.asInterface(e))
        }
    }
}
