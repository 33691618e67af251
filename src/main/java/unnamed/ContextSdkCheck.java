/*
 * Runs the SDK's context-based call as the check reported as "DD" and returns the boolean "a" from
 * its JSON reply. In the staging environment it returns false without calling the SDK.
 */
package unnamed;

import android.content.Context;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextSdkCheck extends SdkCheck {
    private Context context;
    private CheckConfig holder;

    @Override
    public final String name() {
        return "DD";
    }

    public ContextSdkCheck(Context context, CheckConfig config) {
        this.context = context;
        this.holder = config;
    }

    @Override
    public final boolean check() throws JSONException {
        // Skipped in the staging environment.
        if (((DefaultCheckConfig) this.holder).options.environment == Environment.STAGING) {
            return false;
        }
        String json = response = SInitializer.INSTANCE.j(this.context);
        return new JSONObject(json).getBoolean("a");
    }
}
