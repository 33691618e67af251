/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** An image loader registered with the engine. */
public interface PickVisualMediaRequestBuilder {
    void asBinder(Context context, String url, ImageView imageView);
}
