/*
 * Holds one wrapped suspension marker, built once when the class loads, and applies a function's
 * block to a single value.
 */
package unnamed;

public final class FunctionCalls {
    private static final Object suspended;

    public static final Object suspendedMarker() {
        return suspended;
    }

    static {
        suspended = ResultValue.of(CoroutineMarkers.COROUTINE_SUSPENDED);
    }

    public static final <T, R> R apply(BlockFunction<T, R> function, T value) {
        return new BlockCall<>(function.block, value).run();
    }
}
