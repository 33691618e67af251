/*
 * Runnable that delivers a stored load state to a listener when run. SUCCESS calls onSuccess,
 * START_LOADING calls onStartLoading, FAILED calls onFailed with the stored code, and other states
 * do nothing.
 */
package unnamed;

public final class LoadStateNotifier implements Runnable {
    private int code;
    private LoadStateListener callback;
    private String message;
    private EventRegistry.LoadState state;

    @Override
    public final void run() {
        EventRegistry.LoadState state = this.state;
        LoadStateListener listener = this.callback;
        int code = this.code;
        // Any exception is caught and dropped, including a NullPointerException from a null state
        // or listener, so a failing callback never escapes run.
        try {
            switch (state) {
                case SUCCESS:
                    listener.onSuccess();
                    return;
                case START_LOADING:
                    listener.onStartLoading();
                    return;
                case FAILED:
                    listener.onFailed(code);
                    return;
                default:
                    return;
            }
        } catch (Exception ignored) {
        }
    }

    public LoadStateNotifier(EventRegistry.LoadState state, LoadStateListener listener, String message, int code) {
        this.state = state;
        this.callback = listener;
        this.message = message;
        this.code = code;
    }
}
