/*
 * An action whose enabled state comes from a JSON reply fetched through SInitializer for the given
 * context.
 */
package unnamed;

import android.content.Context;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitializerAction extends BaseAction {
    private Context context;

    public InitializerAction(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isEnabled() throws JSONException {
        // The raw reply is stored in response before parsing. A reply that is not a JSON object,
        // or that lacks the boolean key, throws JSONException.
        return new JSONObject(this.response = SInitializer.INSTANCE.a(this.context)).getBoolean("");
    }

    @Override
    public final String getKey() {
        return "";
    }
}
