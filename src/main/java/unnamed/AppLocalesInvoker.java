/*
 * Wraps a ContentOwner so that calling this one-argument Kotlin function returns
 * ContentOwner.resolve for it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class AppLocalesInvoker implements Function1 {
    private ContentOwner changed;

    @Override
    public final Object invoke(Object obj) {
        ContentOwner changed = this.changed;
        // The argument is cast to Context and then ignored, so a non-null argument of another type
        // still throws ClassCastException.
        Context context = (Context) obj;
        return ContentOwner.resolve(changed);
    }

    public AppLocalesInvoker(ContentOwner changed) {
        this.changed = changed;
    }
}
