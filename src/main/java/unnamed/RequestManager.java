/*
 * Lazily creates one shared RequestManager; getInstance locks on the class on every call, so
 * creation happens only once.
 */
package unnamed;

public class RequestManager {
    private static RequestManager instance;

    public static RequestManager getInstance() {
        RequestManager requestManager;
        synchronized (RequestManager.class) {
            if (instance == null) {
                instance = new RequestManager();
            }
            requestManager = instance;
        }
        return requestManager;
    }

    private RequestManager() {
    }
}
