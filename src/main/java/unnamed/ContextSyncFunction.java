/*
 * Adapts a SyncSource to a one-argument Kotlin function: invoking it with a Context returns
 * SyncSource.sync for the stored source and does not otherwise use the context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextSyncFunction implements Function1 {
    private SyncSource source = null;

    @Override
    public final Object invoke(Object obj) {
        SyncSource source = this.source;
        Context context = (Context) obj;
        return SyncSource.sync(source);
    }

    public ContextSyncFunction(SyncSource source) {
        this.source = source;
    }
}
