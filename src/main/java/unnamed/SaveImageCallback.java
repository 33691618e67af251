/*
 * Adapts ImageSaver's save outcome to a BridgeCallback: success sends the shared success result
 * with code set to 1, and failure sends a new result carrying the error message.
 */
package unnamed;

import org.json.JSONException;

final class SaveImageCallback implements ImageSaver.SaveCallback {
    private SaveImageHandler owner;
    private BridgeCallback callback;

    SaveImageCallback(SaveImageHandler owner, BridgeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        BridgeResult result = BridgeResult.successResult;
        // If the shared success result is null, the callback is never invoked.
        if (result != null) {
            result.code = 1;
            this.callback.onSuccess(result.toJson());
        }
    }

    @Override
    public final void onFailure(String errMsg) {
        BridgeResult result = new BridgeResult();
        // A null message still yields an error callback, just with empty data.
        if (errMsg != null) {
            try {
                result.data.put("msg", errMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.callback.onError(result.toJson());
    }
}
