/*
 * Device signal with code HD4 whose value is the boolean stored under key "a" in a JSON string
 * taken from the SDK initializer.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceSecureFlag extends DeviceSignal {
    @Override
    public final boolean evaluate() throws JSONException {
        // The raw string is kept in rawValue before parsing, and a malformed string or a missing
        // key throws JSONException.
        String rawJson = rawValue = SInitializer.INSTANCE.b4();
        JSONObject jsonObject = new JSONObject(rawJson);
        return jsonObject.getBoolean("a");
    }

    @Override
    public final String getCode() {
        return "HD4";
    }
}
