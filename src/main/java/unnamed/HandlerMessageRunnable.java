/*
 * When run, sends an empty message with code 1 to the handler it was built with.
 */
package unnamed;

public final class HandlerMessageRunnable implements Runnable {
    private HandlerOwner.MessageHandler handler;

    public final void run() {
        this.handler.sendEmptyMessage(1);
    }

    public HandlerMessageRunnable(HandlerOwner.MessageHandler handler) {
        this.handler = handler;
    }
}
