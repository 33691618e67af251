/*
 * Callback pair: onResults delivers a list of results, and onError delivers a numeric code with a
 * message.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResults(List<ActivityResultCaller> results);

    void onError(int errorCode, String errorMessage);
}
