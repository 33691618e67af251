/*
 * Callback base with a required data handler and an optional code-and-message handler that does
 * nothing by default.
 */
package unnamed;

public abstract class NotEnoughSpace<T> {
    public abstract void valueOf(T data);

    public void valueOf(int code, String message) {}
}
