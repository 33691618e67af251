/*
 * Holds one list and passes it to the wrapper's callback onSuccess; CallbackWrapper posts it so
 * delivery happens on the main thread.
 */
package unnamed;

import java.util.List;

final class CallbackSuccessRunnable implements Runnable {
    private CallbackWrapper wrapper;
    private List list;

    CallbackSuccessRunnable(CallbackWrapper wrapper, List list) {
        this.wrapper = wrapper;
        this.list = list;
    }

    @Override
    public final void run() {
        this.wrapper.callback.onSuccess(this.list);
    }
}
