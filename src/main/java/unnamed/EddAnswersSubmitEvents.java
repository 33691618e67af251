/*
 * Static helpers that send the started, success and error stages of an answers-submission API call
 * to the EventTracker given as first argument, each as a named event with a property map.
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;

public final class EddAnswersSubmitEvents {
  public static final void logError(EventTracker $this$logError, String source, String errorCode,
                                    String errorMessage) {
    // The error event carries three properties, the source plus the error code and message, each
    // passed on exactly as given.
    $this$logError.track("GP KYC Submit EDD Answers API Error",
        PairMaps.mapOf(new Pair("Source", source), new Pair("ErrorCode", errorCode),
            new Pair("ErrorMessage", errorMessage)));
  }

  public static final void logStarted(EventTracker $this$logStarted, String source) {
    // The started and success events carry only the source, wrapped in a one-entry immutable map.
    Pair pair = new Pair<>("Source", source);
    $this$logStarted.track("GP KYC Submit EDD Answers API Started",
        Collections.singletonMap(pair.getFirst(), pair.getSecond()));
  }

  public static final void logSuccess(EventTracker $this$logSuccess, String source) {
    Pair pair = new Pair<>("Source", source);
    $this$logSuccess.track("GP KYC Submit EDD Answers API Success",
        Collections.singletonMap(pair.getFirst(), pair.getSecond()));
  }
}
