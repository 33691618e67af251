/*
 * Forwards each click to the static ConfigPanel.handleClick with the panel given at construction;
 * the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class WebViewConfigClickListener implements View.OnClickListener {
    private WebViewConfigHost.ConfigPanel panel;

    public WebViewConfigClickListener(WebViewConfigHost.ConfigPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        WebViewConfigHost.ConfigPanel.handleClick(this.panel);
    }
}
