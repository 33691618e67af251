/*
 * Holds one error code and message and passes them to the wrapper's callback onError;
 * CallbackWrapper posts it so this runs on the main thread.
 */
package unnamed;

final class CallbackErrorRunnable implements Runnable {
    private CallbackWrapper wrapper;
    private int code;
    private String message;

    CallbackErrorRunnable(CallbackWrapper wrapper, int code, String message) {
        this.wrapper = wrapper;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onError(this.code, this.message);
    }
}
