/*
 * Runnable that sends one API request for the stored url and hands the outcome to the stored
 * callback.
 */
package unnamed;

public final class RequestManagerTask implements Runnable {
    private ApiCallback result;
    private RequestManager owner;
    private String url;

    public RequestManagerTask(RequestManager requestManager, String str, ApiCallback apiCallback) {
        this.owner = requestManager;
        this.url = str;
        this.result = apiCallback;
    }

    @Override
    public final void run() {
        // Exceptions from building or executing the request are caught and not rethrown, so run
        // does not throw them.
        try {
            new ApiRequestExecutor().execute(new ApiRequest(this.url), this.result);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
