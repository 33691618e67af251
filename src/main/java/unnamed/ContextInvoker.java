/*
 * One-argument function wrapper whose every invocation ignores its argument and returns
 * ContentSource.build applied to the stored source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContextInvoker implements Function1 {
    private ContentSource source;

    public ContextInvoker(ContentSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        return ContentSource.build(this.source);
    }
}
