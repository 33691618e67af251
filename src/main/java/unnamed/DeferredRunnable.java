/*
 * Wraps a consumer as a Runnable that passes it the argument field when run; the constructor sets
 * that field to null.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    private Item argument;
    private ItemConsumer target;

    public DeferredRunnable(ItemConsumer target) {
        this.target = target;
        this.argument = null;
    }

    @Override
    public final void run() {
        this.target.accept(this.argument);
    }
}
