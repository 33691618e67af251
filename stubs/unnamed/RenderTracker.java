/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.view.View;

/** Tracks block renders of one engine instance. */
public final class RenderTracker {
    public String scene;
    public PositionOverrideProvider provider;

    public void bindView(View view, View root) {
    }

    public void reportRender(boolean success, long startTime, String traceId, String error) {
    }
}
