/*
 * Holds a list and passes it to the LaunchResultCallbackWrapper's callback onSuccess; the wrapper
 * posts it onto the main thread.
 */
package unnamed;

import java.util.List;

final class ResultDispatch implements Runnable {
    private LaunchResultCallbackWrapper wrapper;
    private List list;

    ResultDispatch(LaunchResultCallbackWrapper wrapper, List list) {
        this.wrapper = wrapper;
        this.list = list;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onSuccess(this.list);
    }
}
