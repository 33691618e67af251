package unnamed;

/**
 * Each constant carries a code from 0 to 3; declaration order differs from code order.
 */
public enum ForwardingListenerDisallowIntercept {
    L(1),
    M(0),
    Q(3),
    H(2);

    // Constants ordered by their code, so the code can be used as an index.
    private static final ForwardingListenerDisallowIntercept[] byCode;
    private final int code;

    static {
        // Entry positions must match each constant's code, or lookup returns the wrong constant.
        byCode = new ForwardingListenerDisallowIntercept[]{M, L, H, Q};
    }

    private ForwardingListenerDisallowIntercept(int code) {
        this.code = code;
    }

    public static ForwardingListenerDisallowIntercept values(int i) {
        // Codes outside 0 to 3 are rejected with an exception, never null.
        if (i >= 0 && i < byCode.length) {
            return byCode[i];
        }
        throw new IllegalArgumentException();
    }
}
