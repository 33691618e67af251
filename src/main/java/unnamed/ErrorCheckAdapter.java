/*
 * Reports the EBC feature flag from the boolean field a of a JSON string supplied by SInitializer,
 * keeping that raw string in rawValue.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorCheckAdapter extends FeatureFlag {
    @Override
    public final String getKey() {
        return "EBC";
    }

    @Override
    public final boolean isEnabled() throws JSONException {
        String json = rawValue = SInitializer.INSTANCE.e();
        return new JSONObject(json).getBoolean("a");
    }
}
