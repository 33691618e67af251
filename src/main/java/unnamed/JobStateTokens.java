/*
 * Shared job-state tokens and the helpers that box and unbox incomplete states. Each marker and
 * empty state is created once at class load and handed out through a getter, except the
 * waiting-children marker, which is a public field.
 */
package unnamed;

public final class JobStateTokens {

    private static final MarkerSymbol completingAlready = new MarkerSymbol("COMPLETING_ALREADY");
    public static final MarkerSymbol completingWaitingChildren = new MarkerSymbol("COMPLETING_WAITING_CHILDREN");
    private static final MarkerSymbol completingRetry = new MarkerSymbol("COMPLETING_RETRY");
    private static final MarkerSymbol tooLateToCancel = new MarkerSymbol("TOO_LATE_TO_CANCEL");
    private static final MarkerSymbol sealed = new MarkerSymbol("SEALED");
    private static final EmptyState emptyFalse = new EmptyState(false);
    /**
     * The flag is the only difference between the two empty states; ActiveJob.dispose installs the
     * true one when its node leaves the job's state.
     */
    private static final EmptyState emptyTrue = new EmptyState(true);

    public static final MarkerSymbol getCompletingAlready() {

        return completingAlready;
    }

    public static final MarkerSymbol getTooLateToCancel() {

        return tooLateToCancel;
    }

    public static final MarkerSymbol getSealed() {

        return sealed;
    }

    public static final EmptyState getEmptyFalse() {

        return emptyFalse;
    }

    public static final EmptyState getEmptyTrue() {

        return emptyTrue;
    }

    public static final MarkerSymbol getCompletingRetry() {

        return completingRetry;
    }

    public static final Object wrap(Object $this$wrap) {
        // Only IncompleteState values are boxed; anything else, null included, is returned as is,
        // so unwrap(wrap(x)) gives x back.
        return (($this$wrap instanceof IncompleteState) ? new IncompleteStateBox((IncompleteState) $this$wrap) : $this$wrap);
    }

    /**
     * Unwraps a boxed incomplete state. Any other value, or a box without a state,
     * is returned unchanged.
     */
    public static final Object unwrap(Object $this$unwrap) {
        IncompleteState state;
        IncompleteStateBox box = ($this$unwrap instanceof IncompleteStateBox) ? (IncompleteStateBox) $this$unwrap : null;
        if (box != null) {
            state = box.state;
            return (state == null ? $this$unwrap : state);
        }
        return $this$unwrap;
    }
}
