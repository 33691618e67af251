/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** The engine's image adapters: an image loader (none registered) and a background loader. */
public final class ActivityResultContractsGetContent {
    public PickVisualMediaRequestBuilder valueOf;

    /** Loads an image background into a view; with no loader registered the view is left as is. */
    public void valueOf(Context context, String url, View view, int[] borderRadius) {
    }
}
