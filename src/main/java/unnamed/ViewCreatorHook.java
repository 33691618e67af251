/*
 * Registers two named view-creation handlers, one by prefix, one by tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ViewCreatorHook {
    void register(String name, Function1<? super PrefixViewCreation, Unit> byPrefix, Function1<? super TagViewCreation, Unit> fromTag);
}
