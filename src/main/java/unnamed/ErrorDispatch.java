/*
 * Holds an error code and message and passes them to the LaunchResultCallbackWrapper's callback
 * onError; the wrapper posts it to the main looper.
 */
package unnamed;

final class ErrorDispatch implements Runnable {
    private LaunchResultCallbackWrapper wrapper;
    private int code;
    private String message;

    ErrorDispatch(LaunchResultCallbackWrapper wrapper, int code, String message) {
        this.wrapper = wrapper;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onError(this.code, this.message);
    }
}
