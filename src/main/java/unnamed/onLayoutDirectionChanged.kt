/*
 * Decides whether a notification payload is shown in-app now or saved for later. valueOf accepts a
 * payload only when getMinimumHeight.asBinder returns "inApp" for it. asBinder checks the
 * payload's inAppTargetType against the shared set in onLevelChange. On a match it launches a
 * coroutine that passes the sdkMediaURL entry to setup and, in the completion callback, opens
 * InAppNotificationActivity. Otherwise it stores the payload as JSON in preferences, keyed by its
 * target type.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.renderer.inapp.InAppNotificationActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

internal class onLayoutDirectionChanged @isItelW6004 constructor(
    private val context: Context,
    private val flusher: ResourcesFlusher,
    private val setup: setupDialog,
    private val minimumHeight: getMinimumHeight,
    private val exitFadeDuration: getExitFadeDuration,
    private val levelChange: onLevelChange,
    private val progress: setProgress,
    private val barLength: setBarLength,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : invalidateDrawable {
    override fun valueOf(data: NotificationPayload): Boolean {
        return getMinimumHeight.asBinder(data) == "inApp"
    }

    override fun asBinder(data: NotificationPayload) {
        if (levelChange.asInterface.contains(data.inAppTargetType)) {
            progress.values.launch(barLength.valueOf()) {
                setup.ICustomTabsCallbackStub(
                    context = context,
                    logoUrl = data.data["sdkMediaURL"]
                ) {
                    // The activity opens only if the app is still in the foreground when the
                    // callback runs; otherwise a failure is reported through flusher.
                    if (exitFadeDuration.asBinder == getChild.Foreground) {
                        InAppNotificationActivity.valueOf(context, data)
                    } else {
                        flusher.asBinder.valueOf(
                            getServiceInfo("App moved to BG before rendering")
                        )
                    }
                }.onError {
                    // A null error reports nothing, and an error with a null message is reported
                    // with an empty string.
                    it?.run {
                        flusher.asBinder.valueOf(
                            getServiceInfo(message ?: "")
                        )
                    }
                }
            }
        } else {
            // A later payload with the same target type overwrites the one cached before it.
            preferences.edit().apply {
                putString(data.inAppTargetType, gson.toJson(data))
                apply()
            }
            imageIncoming.valueOf("YYYY").ICustomTabsCallbackStub("Not on InApp Screen, cached ${data.inAppTargetType}")
        }
    }
}
