/*
 * Static helpers that each send one named KYC analytics event to the given tracker with a map of
 * string properties. The four upload-failed dialog events build an insertion-ordered LinkedHashMap
 * from Source, OnboardingPartner and FlowType. The other events hand pairs to MapUtils.mapOf,
 * adding Type and one or two keys of their own. Event names and property keys are literal strings,
 * so editing one changes what the tracker receives.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class FlowEvents {

    public static final void imageUploadFailedSettingsClicked(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String flowType) {
        // Pairs are put in array order, so the map iterates Source, OnboardingPartner, FlowType.
        Pair[] pairs = {
                new Pair<>("Source", source),
                new Pair<>("OnboardingPartner", onboardingPartner),
                new Pair<>("FlowType", flowType)};
        // Capacity is taken from MapUtils.mapCapacity for the three pairs; keep the number in step
        // if a pair is added.
        Map<Object, Object> properties = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(properties, pairs);

        // Arguments go into the map as given, with no null or empty checks.
        tracker.track("GP KYC Image Upload Failed Settings Clicked", properties);
    }

    public static final void imageUploadFailedRetryClicked(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String flowType) {
        // Same three properties and map building as the settings event; only the event name
        // differs.
        Pair[] pairs = {
                new Pair<>("Source", source),
                new Pair<>("OnboardingPartner", onboardingPartner),
                new Pair<>("FlowType", flowType)};
        Map<Object, Object> properties = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(properties, pairs);

        tracker.track("GP KYC Image Upload Failed Retry Clicked", properties);
    }

    public static final void imageUploadFailedCloseClicked(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String flowType) {
        // Same three properties again, so the close, retry and settings events can be compared on
        // identical keys.
        Pair[] pairs = {
                new Pair<>("Source", source),
                new Pair<>("OnboardingPartner", onboardingPartner),
                new Pair<>("FlowType", flowType)};
        Map<Object, Object> properties = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(properties, pairs);

        tracker.track("GP KYC Image Upload Failed Close Clicked", properties);
    }

    public static final void imageUploadFailedDialogViewed(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String flowType) {
        // Same three properties as the click events, so dialog views carry the same keys as the
        // clicks.
        Pair[] pairs = {
                new Pair<>("Source", source),
                new Pair<>("OnboardingPartner", onboardingPartner),
                new Pair<>("FlowType", flowType)};
        Map<Object, Object> properties = new LinkedHashMap<>(MapUtils.mapCapacity(3));
        MapUtils.putAll(properties, pairs);

        tracker.track("GP KYC Image Upload Failed Dialog Viewed", properties);
    }

    public static final void imageUploadSuccess(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String pelteViaFlow) {
        // Five pairs, with Type and PelteViaFlow added to the three dialog keys.
        tracker.track(
                "GP KYC Image Upload Success",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("PelteViaFlow", pelteViaFlow)));
    }

    /**
     * Carries ValidationStatus instead of the PelteViaFlow that the other upload events send.
     */
    public static final void statusScreenViewed(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String validationStatus) {
        // Same first four keys as the upload events, with ValidationStatus as the fifth.
        tracker.track(
                "GP KYC Status Screen Viewed",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("ValidationStatus", validationStatus)));
    }

    /**
     * Property keys match imageUploadSuccess exactly, so start and success events carry the same
     * fields.
     */
    public static final void imageUploadStarted(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String pelteViaFlow) {
        tracker.track(
                "GP KYC Image Upload Started",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("PelteViaFlow", pelteViaFlow)));
    }

    /**
     * AttemptsRemaining is taken as a string, so the caller turns the count into text before this
     * call.
     */
    public static final void retakeCtaClicked(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String attemptsRemaining) {
        tracker.track(
                "GP KYC Retake CTA Clicked",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("AttemptsRemaining", attemptsRemaining)));
    }

    /**
     * Six pairs: the upload keys plus ErrorMessage.
     */
    public static final void imageUploadRetry(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String pelteViaFlow,
            String errorMessage) {
        tracker.track(
                "GP KYC Image Upload Retry",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("PelteViaFlow", pelteViaFlow),
                        new Pair<>("ErrorMessage", errorMessage)));
    }

    /**
     * Identical keys to imageUploadRetry; only the event name separates a retry from a final
     * failure.
     */
    public static final void imageUploadFailed(
            AnalyticsTracker tracker,
            String source,
            String onboardingPartner,
            String type,
            String flowType,
            String pelteViaFlow,
            String errorMessage) {
        tracker.track(
                "GP KYC Image Upload Failed",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType),
                        new Pair<>("PelteViaFlow", pelteViaFlow),
                        new Pair<>("ErrorMessage", errorMessage)));
    }
}
