/*
 * Runnable that, when run, sends a JSON payload to a bridge callback, using "{}" when the payload
 * is null.
 */
package unnamed;

final class CallbackPoster implements Runnable {
    private String callbackId;
    private String json;
    private BridgeContext webView;

    /**
     * Argument order is payload, context, then callback id.
     */
    CallbackPoster(String str, BridgeContext webViewHelper, String str3) {
        this.json = str;
        this.webView = webViewHelper;
        this.callbackId = str3;
    }

    @Override
    public final void run() {
        if (this.json != null) {
            this.webView.sendCallback(this.callbackId, this.json);
        } else {
            this.webView.sendCallback(this.callbackId, "{}");
        }
    }
}
