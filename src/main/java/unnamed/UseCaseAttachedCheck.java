/*
 * Interface for asking whether a use case is attached and whether a failure warrants a retry.
 */
package unnamed;

public interface UseCaseAttachedCheck {
    boolean isUseCaseAttached();

    boolean shouldRetry(Throwable th);
}
