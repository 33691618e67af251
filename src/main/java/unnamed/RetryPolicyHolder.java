/*
 * Pending state that only carries a RetryPolicy and always reports itself as not active.
 */
package unnamed;

final class RetryPolicyHolder implements PendingState {
    final RetryPolicy retryPolicy;

    public RetryPolicyHolder(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final RetryPolicy getRetryPolicy() {
        return this.retryPolicy;
    }

    @Override
    public final String toString() {
        // The policy's "New" description appears only while DebugFlags is enabled; otherwise the
        // default Object string is used.
        return DebugFlags.isEnabled() ? this.retryPolicy.describe("New") : super.toString();
    }

    @Override
    public final boolean isActive() {
        // Always false, whatever the policy is.
        return false;
    }
}
