/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

/** Applies a block's style data to its view. */
public final class BlockStyler {
    private static final BlockStyler INSTANCE = new BlockStyler();

    public static BlockStyler getInstance() {
        return INSTANCE;
    }

    public void applyStyle(Context context, Object template, View view, JSONObject data) {
    }
}
