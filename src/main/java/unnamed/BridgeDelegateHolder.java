/*
 * Eager singleton holding one public, mutable BridgeDelegate field that any caller can read or
 * replace.
 */
package unnamed;

public final class BridgeDelegateHolder {
    private static final BridgeDelegateHolder INSTANCE = new BridgeDelegateHolder();
    public BridgeDelegate delegate;

    public static BridgeDelegateHolder getInstance() {
        return INSTANCE;
    }

    private BridgeDelegateHolder() {
    }
}
