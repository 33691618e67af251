package unnamed;

import java.util.Collections;

import kotlin.Pair;

/**
 * Helpers for ML model download analytics; each one sends a fixed event name to the tracker.
 */
public final class AnalyticsEvents {
    public static final void logModelDownloadErrorDialogRetry(AnalyticsTracker tracker, String source) {
        // A single-entry map carries only the source.
        Pair<String, String> pair = new Pair<>("Source", source);
        tracker.logEvent("GP KYC ML Model Download Error Dialog Retry CTA Clicked",
                Collections.singletonMap(pair.getFirst(), pair.getSecond()));
    }

    /**
     * Sizes and times are boxed as Integer and Long so they sit in the same property map as the
     * strings.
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
}
