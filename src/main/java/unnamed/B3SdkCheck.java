/*
 * Runs the SDK's b3 call as the check reported as "HD3" and returns the boolean "a" from its JSON
 * reply.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class B3SdkCheck extends SdkCheck {
    @Override
    public final String name() {
        return "HD3";
    }

    @Override
    public final boolean check() throws JSONException {
        // The raw reply is stored in response before it is parsed, so it is still kept when
        // parsing throws JSONException.
        String json = response = SInitializer.INSTANCE.b3();
        return new JSONObject(json).getBoolean("a");
    }
}
