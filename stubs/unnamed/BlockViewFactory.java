/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds a dynamic block's view; with no templates registered there is none. */
public final class BlockViewFactory {
    private static final BlockViewFactory INSTANCE = new BlockViewFactory();

    public static BlockViewFactory getInstance() {
        return INSTANCE;
    }

    public View createBlockView(Context context, BlockSize size, String scene, BlockActionHandler handler) {
        return null;
    }
}
