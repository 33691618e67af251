/*
 * Scan state that carries only a reason string, set at construction.
 */
package unnamed;

public final class ReasonState extends ScanState {
    public final String reason;

    public ReasonState(String str) {
        this.reason = str;
    }
}
