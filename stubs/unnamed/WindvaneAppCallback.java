/*
 * Declares open, show, hide and close callbacks for the container and its pages, each taking a
 * parameter map.
 */
package unnamed;

import java.util.Map;

/** Stand-in for the mini-app SDK's Windvane lifecycle callback (see MiniAppRuntime). */
public interface WindvaneAppCallback {
    void onWindvaneOpened(Map<String, Object> params);
    void onWindvaneClosed(Map<String, Object> params);
    void onWindvaneShow(Map<String, Object> params);
    void onWindvaneHide(Map<String, Object> params);
    void onPageOpened(Map<String, Object> params);
    void onPageLoaded(Map<String, Object> params);
    void onPageHidden(Map<String, Object> params);
    void onPageClosed(Map<String, Object> params);
}
