/*
 * Describes a config source that can be switched off, is named by a key, and loads a JSON object
 * from a context and a secret.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface ConfigSource {
    boolean isEnabled();
    String getKey();
    JSONObject loadConfig(Context context, String secret);
}
