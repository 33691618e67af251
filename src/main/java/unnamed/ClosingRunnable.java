/*
 * Runs a wrapped action, then closes its resource through a ResourceCloser, closing it whether the
 * action returns or throws.
 */
package unnamed;

public final class ClosingRunnable implements Runnable {

    private ResourceHandle resource;
    private Runnable action;

    public ClosingRunnable(ResourceHandle key, Runnable runnable) {
        resource = key;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResourceHandle handle = this.resource;
        Runnable runnable = this.action;
        ResourceCloser helper = new ResourceCloser(handle);
        try {
            runnable.run();
        } catch (Throwable th) {
            // If close also fails, its error is attached to the action's error as suppressed
            // through reflection, reflection errors are ignored, and the action's error is
            // rethrown.
            try {
                helper.close();
            } catch (Throwable th2) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                } catch (Exception e) {
                }
            }
            throw th;
        }
        // On normal completion close runs outside the try, so its exception propagates as is.
        helper.close();
    }
}
