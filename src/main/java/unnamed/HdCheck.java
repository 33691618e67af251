/*
 * Check reported under the code "HD": check() stores the string from SInitializer.INSTANCE.b in
 * rawResult, parses it as JSON and returns its boolean "a". It throws JSONException when the parse
 * or the lookup fails.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class HdCheck extends BrowserActionsFallbackMenuAdapter {
    @Override
    public final String code() {
        return "HD";
    }

    @Override
    public final boolean check() throws JSONException {
        String result = rawResult = SInitializer.INSTANCE.b();
        return new JSONObject(result).getBoolean("a");
    }
}
