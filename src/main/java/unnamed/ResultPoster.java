/*
 * Runnable that, when run, delivers a bridge result as success or error. Status 1, or a "ret" of
 * "HY_SUCCESS" in its data, counts as success.
 */
package unnamed;

public final class ResultPoster implements Runnable {
    private BridgeResult result;
    private BridgeContext webView;

    public ResultPoster(BridgeContext webViewHelper, BridgeResult resultAction) {
        this.webView = webViewHelper;
        this.result = resultAction;
    }

    @Override
    public final void run() {
        BridgeContext webViewHelper = this.webView;
        if (this.result != null) {
            // A "HY_SUCCESS" ret sets status to 1 before serializing, so the success JSON carries
            // it. A null result sends nothing.
            if (this.result.status == 1 || "HY_SUCCESS".equals(this.result.data.optString("ret", ""))) {
                if (this.result != null) {
                    this.result.status = 1;
                    webViewHelper.success(this.result.toJson());
                }
            } else if (this.result != null) {
                webViewHelper.error(this.result.toJson());
            }
        }
    }
}
