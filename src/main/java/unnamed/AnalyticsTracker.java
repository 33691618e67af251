/*
 * Declares the operations an analytics backend must offer: lifecycle calls (start, flush, reset,
 * clearSession), user and screen-size context, and recording of events, key-value entries, pages
 * and detection results against a session.
 */
package unnamed;

import com.obvaria.ojosdk.Ojo;

import kotlin.jvm.functions.Function0;

public interface AnalyticsTracker {
    void clearSession();

    void flush();

    void onDetected(Session session, Ojo.DetectionResult detectionResult);

    void record(String key, long from, long to, String value);

    void record(String key, String value, String extra);

    void reset();

    void setDimensions(int width, int height);

    void setUserId(String userId);

    void start();

    void track(Event event, String first, String second, boolean firstFlag, boolean secondFlag);

    void track(Payload payload);

    void trackPage(Page page, String name);

    void trackPage(Page page, String name, Function0 onComplete);
}
