/*
 * Static helpers that each send one analytics event with a fixed name and a property map to an
 * AnalyticsTracker. The model-download dialog and loader helpers send a one-entry "Source" map
 * through logEvent. The training-download failure sends five properties through logEvent with
 * CollectionUtils.mapOf. The consent helpers send through track with MapUtils.mapOf. Nothing is
 * kept between calls, so the helpers can be called in any order and from any caller that holds a
 * tracker.
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;

public final class AnalyticsEvents {
    public static final void logModelDownloadErrorDialogRetry(AnalyticsTracker tracker, String source) {
        // The Pair only carries the key and value into Collections.singletonMap, which gives an
        // immutable map with exactly one entry; a null source still becomes that entry's value.
        Pair<String, String> pair = new Pair<>("Source", source);
        tracker.logEvent("GP KYC ML Model Download Error Dialog Retry CTA Clicked",
                Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    }

    /**
     * timeToDownload and fileSize are boxed, so they travel as Integer and Long values rather than
     * text; for example, a fileSize of 2048 is sent as the Long 2048.
     */
    public static final void logTrainingModelDownloadFailed(AnalyticsTracker tracker, String source, String modelUrl, int timeToDownload, long fileSize, String errorMessage) {
        tracker.logEvent("GP KYC Training Model Download Failed",
                CollectionUtils.mapOf(new Pair("Source", source), new Pair("ModelUrl", modelUrl), new Pair("TimeToDownload", Integer.valueOf(timeToDownload)), new Pair("FileSize", Long.valueOf(fileSize)), new Pair("ErrorMessage", errorMessage)));
    }

    public static final void logErrorDialogShown(AnalyticsTracker tracker, String source) {
        Pair<String, String> pair = new Pair<>("Source", source);
        tracker.logEvent("GP KYC ML Model Download Error Dialog Shown",
                Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    }

    public static final void logErrorDialogSettingsClicked(AnalyticsTracker tracker, String source) {
        Pair<String, String> pair = new Pair<>("Source", source);
        tracker.logEvent("GP KYC ML Model Download Error Dialog Settings CTA Clicked",
                Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    }

    public static final void logModelLoaderShown(AnalyticsTracker tracker, String source) {
        Pair<String, String> pair = new Pair<>("Source", source);
        tracker.logEvent("GP KYC ML Model loader shown",
                Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    }

    // Event methods for Consent operations.
    public static final void consentScreenViewed(
            AnalyticsTracker tracker,
            String source,
            String screenType,
            String pelteViaFlow,
            String type,
            String onboardingPartner,
            String flowType) {
        tracker.track(
                "GP KYC Consent Screen Viewed",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("ScreenType", screenType),
                        new Pair<>("PelteViaFlow", pelteViaFlow),
                        new Pair<>("Type", type),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("FlowType", flowType)));
    }

    /**
     * The parameter order differs from consentScreenViewed: onboardingPartner comes before type
     * here, so positional callers must swap those two arguments between the methods.
     */
    public static final void consentCtaClicked(
            AnalyticsTracker tracker,
            String source,
            String screenType,
            String pelteViaFlow,
            String onboardingPartner,
            String type,
            String flowType) {
        tracker.track(
                "GP KYC Consent CTA Clicked",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("ScreenType", screenType),
                        new Pair<>("PelteViaFlow", pelteViaFlow),
                        new Pair<>("OnboardingPartner", onboardingPartner),
                        new Pair<>("Type", type),
                        new Pair<>("FlowType", flowType)));
    }

    /**
     * Sends only Source, ScreenType and PelteViaFlow; there is no partner, type or flow type for
     * this event.
     */
    public static final void consentProvided(
            AnalyticsTracker tracker,
            String source,
            String screenType,
            String pelteViaFlow) {
        tracker.track(
                "GP KYC Consent Provided",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("ScreenType", screenType),
                        new Pair<>("PelteViaFlow", pelteViaFlow)));
    }

    /**
     * errorCode is autoboxed to an Integer, so 500 is sent as a number; SubmitAnswerErrorCoroutine
     * sends its code as text instead.
     */
    public static final void consentApiError(
            AnalyticsTracker tracker,
            String source,
            String type,
            int errorCode,
            String errorMessage,
            String screenType,
            String pelteViaFlow) {
        tracker.track(
                "GP KYC Consent API Error",
                MapUtils.mapOf(
                        new Pair<>("Source", source),
                        new Pair<>("ScreenType", screenType),
                        new Pair<>("PelteViaFlow", pelteViaFlow),
                        new Pair<>("Type", type),
                        new Pair<>("ErrorCode", errorCode),
                        new Pair<>("ErrorMessage", errorMessage)));
    }
}
