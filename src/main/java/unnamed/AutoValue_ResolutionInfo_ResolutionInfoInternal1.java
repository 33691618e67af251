/*
 * Kotlin Function1 predicate returning a boxed Boolean that is true exactly when its argument is
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AutoValue_ResolutionInfo_ResolutionInfoInternal1 implements Function1 {

    @Override
    public Object invoke(final Object obj) {
        return obj == null;
    }
}
