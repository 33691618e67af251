/*
 * Cancellation handler whose invoke ignores its throwable, unit and context arguments and returns
 * whatever CancellableOperation.handleCancellation gives for the stored operation.
 */
package unnamed;

public final class CameraErrorRecovery implements CancellationHandler {
    private CancellableOperation operation;

    @Override
    public final Object invoke(Object throwable, Object unit, Object coroutineContext) {
        return CancellableOperation.handleCancellation(this.operation);
    }

    public CameraErrorRecovery(CancellableOperation operation) {
        this.operation = operation;
    }
}
