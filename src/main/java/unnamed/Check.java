package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class Check extends BaseCheck {
    @Override
    public final boolean evaluate() throws JSONException {
        // Throws JSONException if the returned text is not a JSON object.
        SInitializer sInitializer = SInitializer.INSTANCE;
        // The raw result is kept in the inherited field before it is parsed
        final String value = rawResult = sInitializer.b2();
        JSONObject jsonObject = new JSONObject(value);
        // Throws JSONException when key "a" is absent or not boolean.
        return jsonObject.getBoolean("a");
    }

    /**
     * Fixed code that names this check in results.
     */
    @Override
    public final String getCode() {
        return "HD2";
    }
}
