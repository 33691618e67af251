/*
 * Sends feedback to v1/communication/feedback: stored unsynced details and the new ones are
 * merged, sent as JSON, and the outcome decides what happens to local storage. On success the
 * holder's preferences are cleared. On failure, including any exception, the merged list is saved
 * under un_synced_feedback_details so a later call resends it. Dependencies are Lazy and resolved
 * only when used.
 */
package unnamed

import com.obvaria.narad.core.contracts.network.ApiResponse
import com.obvaria.narad.core.internal.usecase.feedbackloops.FeedbackDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.Lazy
import javax.inject.Inject

internal class setDrawable @Inject constructor(
    private val client: Lazy<createCheckedTextView>,
    private val gson: Lazy<Gson>,
    private val feedbackStore: Lazy<FeedbackDetailsProvider>
) : DrawableWrapperCompat {

    override suspend fun ICustomTabsCallbackStub(
        details: FeedbackDetails
    ) {
        // Exceptions are mapped into the failure variant, so the storage step below always runs.
        val outcome = try {
            val result = feedbackStore.get().getUnSyncedFeedbackDetails()
            result.feedbackDetails.addAll(details.feedbackDetails)
            val response = client.get().values(
                "v1/communication/feedback",
                gson.get().toJson(result)
            )
            val type = object : TypeToken<ApiResponse<Unit>>() {}.type
            // Any 2xx counts as success; an empty or blank body becomes ApiResponse(null, true,
            // null) instead of being parsed.
            if (response.valueOf in 200..299) {
                if (response.ICustomTabsCallbackStub.isBlank()) {
                    createCheckBox.values(ApiResponse<Unit>(null, true, null))
                } else {
                    createCheckBox.values(
                        Gson().fromJson<ApiResponse<Unit>>(
                            response.ICustomTabsCallbackStub,
                            type
                        )
                    )
                }
            } else {
                createCheckBox.ICustomTabsCallbackStub(createEditText.asInterface(response.valueOf))
            }
        } catch (e: Exception) {
            imageIncoming.ICustomTabsCallbackStub(e, "API call failed")
            createCheckBox.ICustomTabsCallbackStub(createEditText.asInterface(e))
        }

        when (outcome) {
            is createCheckBox.values -> {
                // clear() removes every key in that preferences file, not only the unsynced
                // feedback entry.
                feedbackStore.get().holder.sharedPreferences.edit().clear().apply()
            }

            is createCheckBox.ICustomTabsCallbackStub -> {
                // The stored list is read again and the new details appended once more. For
                // example, 2 stored plus 1 new are saved as 3 for the next attempt.
                val feedbackDetails = feedbackStore.get().getUnSyncedFeedbackDetails()
                feedbackDetails.feedbackDetails.addAll(details.feedbackDetails)

                val store = feedbackStore.get()
                store.holder.sharedPreferences.edit().putString(
                    "un_synced_feedback_details",
                    store.gson.toJson(feedbackDetails)
                ).apply()

            }
        }
    }
}
