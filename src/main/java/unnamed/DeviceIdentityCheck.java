/*
 * Check that pulls the JSON string from the SInitializer singleton, keeps it in rawResult, and
 * returns a boolean field parsed from that JSON.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdentityCheck extends BaseCheck {
    @Override
    public final boolean evaluate() throws JSONException {
        this.rawResult = SInitializer.INSTANCE.getJson();
        return new JSONObject(this.rawResult).getBoolean("");
    }

    @Override
    public final String name() {
        return "";
    }
}
