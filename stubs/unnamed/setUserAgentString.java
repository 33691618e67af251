package unnamed;

import java.util.Map;

/**
 * Stand-in for the Windvane SDK's media-pick result callback.
 */
public interface setUserAgentString {
    void onResult(Map<String, Object> result);
}
