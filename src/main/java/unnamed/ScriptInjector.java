/*
 * Injects the stored script into the web view as a javascript: URL when a callback result is the
 * string false.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class ScriptInjector implements ValueCallback {
    private AppWebView webView;
    private String script;

    public ScriptInjector(AppWebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void onReceiveValue(Object result) {
        String value = (String)result;
        // Only the exact string false triggers injection. Null, true or any other result does
        // nothing, and putting the literal first avoids a null check.
        if ("false".equals(value)) {
            this.webView.loadUrl(new StringBuilder("javascript:").append(this.script).toString());
        }
    }
}
