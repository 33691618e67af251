/*
 * Flag reader in "ENC" mode. It loads a JSON string through SInitializer, keeps it in the
 * inherited configJson field, and reports its boolean "a" entry.
 */
package unnamed;

import android.content.Context;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedFlagReader extends FlagReader {
    private Context context;

    @Override
    public final String getMode() {
        return "ENC";
    }

    @Override
    public final boolean readFlag() throws JSONException {
        SInitializer initializer = SInitializer.INSTANCE;
        Context appContext = this.context;
        // The raw string is saved in configJson before parsing, so it stays available even if
        // parsing fails.
        this.configJson = initializer.d(appContext);
        String json = this.configJson;
        // Throws JSONException when the string is not a JSON object or when "a" is missing or not
        // a boolean.
        JSONObject config = new JSONObject(json);
        return config.getBoolean("a");
    }

    public EncryptedFlagReader( Context context) {
        this.context = context;
    }
}
