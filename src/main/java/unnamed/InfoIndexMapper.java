/*
 * One-argument function that unboxes its Integer argument and passes it, with the stored
 * InputInfo, to InputInfo.atIndex.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InfoIndexMapper implements Function1 {
    public InfoIndexMapper(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
    }

    public final Object invoke(Object any) {
        return InputInfo.atIndex(inputInfo, ((Integer) any).intValue());
    }

    private InputInfo inputInfo;
}
