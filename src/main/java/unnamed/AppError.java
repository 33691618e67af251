/*
 * Four callbacks for request, response, timeout and failure, each given the app map.
 */
package unnamed;

import java.util.Map;

public interface AppError {
    void onRequest(Map<String, Object> app);
    void onResponse(Map<String, Object> app);
    void onTimeout(Map<String, Object> app);
    void onFailure(Map<String, Object> app);
}
