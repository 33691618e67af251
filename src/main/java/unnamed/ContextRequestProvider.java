/*
 * Supplies a new WorkRequestScheduler on each get, built from a Context and a OneTimeWorkRequest
 * that two other providers supply.
 */
package unnamed;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;

public final class ContextRequestProvider implements ValueProvider {
    private ValueProvider contextProvider;
    private WorkRequestSource requestProvider;

    public ContextRequestProvider(ValueProvider provider, WorkRequestSource workRequestSource) {
        this.contextProvider = provider;
        this.requestProvider = workRequestSource;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        // Both providers are queried on every call and nothing is cached; values of other types
        // fail the casts.
        return new WorkRequestScheduler((Context) this.contextProvider.get(), (OneTimeWorkRequest) this.requestProvider.get());
    }
}
