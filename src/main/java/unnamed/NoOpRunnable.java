/*
 * Supplies one shared Runnable that does nothing; the private constructor keeps INSTANCE unique.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public final void run() {
    }
}
