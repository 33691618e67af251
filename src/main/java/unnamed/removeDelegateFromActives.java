/*
 * Adapts a stored onSupportContentChanged to Function1: invoke ignores its argument and returns
 * onSupportContentChanged.ICustomTabsCallbackStub applied to that stored instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class removeDelegateFromActives implements Function1 {
    private onSupportContentChanged contentChanged;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return onSupportContentChanged.ICustomTabsCallbackStub(this.contentChanged);
    }

    public removeDelegateFromActives(onSupportContentChanged contentChanged) {
        this.contentChanged = contentChanged;
    }
}
