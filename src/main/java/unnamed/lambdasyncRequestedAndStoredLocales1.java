/*
 * A Function1 that ignores its argument and returns onSupportContentChanged.ICustomTabsServiceStub
 * applied to the host captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class lambdasyncRequestedAndStoredLocales1 implements Function1 {
    private onSupportContentChanged host;

    public lambdasyncRequestedAndStoredLocales1(onSupportContentChanged onsupportcontentchanged) {
        this.host = onsupportcontentchanged;
    }

    @Override
    public final Object invoke(Object obj) {
        return onSupportContentChanged.ICustomTabsServiceStub(this.host);
    }
}
