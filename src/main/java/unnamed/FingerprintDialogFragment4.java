/*
 * Check identified by the code AC that asks SInitializer for a JSON report about the given Context
 * and passes when its field a is true.
 */
package unnamed;

import android.content.Context;

import com.iab.digitalidentity.sdk.core.extra.SInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FingerprintDialogFragment4 extends BrowserActionsFallbackMenuAdapter {
    private Context context;

    public FingerprintDialogFragment4(Context context) {
        this.context = context;
    }

    @Override
    public final String getCode() {
        return "AC";
    }

    @Override
    public final boolean evaluate() throws JSONException {
        SInitializer sInitializer = SInitializer.INSTANCE;
        // The raw JSON is stored in the inherited result before parsing, so it is kept even when
        // parsing then throws JSONException.
        this.result = sInitializer.h(this.context);
        return new JSONObject(this.result).getBoolean("a");
    }
}
