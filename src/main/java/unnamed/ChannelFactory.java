package unnamed;

public final class ChannelFactory {
    // capacity -2 means BUFFERED, -1 means CONFLATED
    public static final <T> FlowSource<T> create(FlowSource<? extends T> flow, int capacity, OverflowStrategy onBufferOverflow) {
        // Only non-negative sizes and the two special values -2 and -1 pass.
        if (!(capacity >= 0 || capacity == -2 || capacity == -1)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ");
            sb.append(capacity);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // CONFLATED fixes its own overflow rule, so any strategy other than SUSPEND is rejected.
        if (!(capacity != -1 || onBufferOverflow == OverflowStrategy.SUSPEND)) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
        // CONFLATED is expressed as capacity 0 with DROP_OLDEST, keeping only the latest value.
        if (capacity == -1) {
            capacity = 0;
            onBufferOverflow = OverflowStrategy.DROP_OLDEST;
        }
        // Fusible flows merge the settings into their existing operator; others are wrapped in a
        // new buffered operator.
        return flow instanceof FusibleFlowSource ? FusibleFlowSource.Defaults.fuseWithDefaults((FusibleFlowSource) flow, null, capacity, onBufferOverflow, 1) : (FlowSource) new BufferedFlowOperator<>(flow, null, capacity, onBufferOverflow, 2, null);
    }
}
