/*
 * Loads locally stored feedback details that have not yet been synced by reading a JSON string
 * from the injected preferences holder and turning it into a FeedbackDetails object with Gson.
 */
package unnamed;

import com.obvaria.narad.core.internal.usecase.feedbackloops.FeedbackDetails;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class FeedbackDetailsProvider {

    final Gson gson;
    final FeedbackPreferences holder;

    @Inject
    public FeedbackDetailsProvider(final Gson gson, final FeedbackPreferences holder) {
        this.gson = gson;
        this.holder = holder;
    }

    public final FeedbackDetails getUnSyncedFeedbackDetails() {
        // The empty-string default sends an absent key into the blank branch, so no JSON parsing
        // is attempted.
        final String unSyncedFeedbackDetailsString = holder.sharedPreferences.getString(
            "un_synced_feedback_details", "");

        // A missing or blank stored value yields an empty FeedbackDetails
        return StringsKt.isBlank((CharSequence) (unSyncedFeedbackDetailsString != null
            ? unSyncedFeedbackDetailsString
            : "")) ?
            new FeedbackDetails(new ArrayList<>()) :
            gson.fromJson(unSyncedFeedbackDetailsString, FeedbackDetails.class);
    }

}
