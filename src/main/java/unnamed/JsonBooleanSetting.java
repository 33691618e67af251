/*
 * Reads a boolean setting from a JSON string supplied by SInitializer, keeping that string in
 * rawValue.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBooleanSetting extends BooleanSettingBase {
    @Override
    public final String getKey() {
        return "";
    }

    @Override
    public final boolean readValue() throws JSONException {
        // rawValue is assigned before parsing, so it holds the fetched string even when the
        // JSONObject constructor or getBoolean throws JSONException.
        String json = rawValue = SInitializer.INSTANCE.a2();
        return new JSONObject(json).getBoolean(getKey());
    }
}
