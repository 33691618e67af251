/*
 * Abstract base whose subclasses supply a failure Throwable through one protected hook.
 */
package unnamed;

public abstract class FailureProvider {
    protected abstract Throwable tryInternalFastPathGetFailure();
}
