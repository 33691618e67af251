/*
 * Check identified by the code ED1 that passes when the JSON from SInitializer.g has field a set
 * to true.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FingerprintDialogFragmentApi21Impl extends BrowserActionsFallbackMenuAdapter {
    @Override
    public final String getCode() {
        return "ED1";
    }

    @Override
    public final boolean evaluate() throws JSONException {
        SInitializer sInitializer = SInitializer.INSTANCE;
        // The raw JSON is kept in result before parsing, which throws JSONException if it is
        // malformed or lacks a boolean a.
        this.result = sInitializer.g();
        return new JSONObject(this.result).getBoolean("a");
    }
}
