/*
 * Two-method interface: valueOf() yields an int and asBinder() acts without a result.
 */
package unnamed;

public interface dispatchKeyShortcutEvent {
    int valueOf();

    void asBinder();
}
