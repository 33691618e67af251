/*
 * Runs a two-argument suspend block that keeps a flag, an SDK, a callback and an item list. invoke
 * calls create to build a fresh copy bound to the given continuation, then runs that copy's body
 * with Unit. The body rethrows any failure carried in its incoming result. If the flag is set, it
 * calls asBinder on the SDK's UI provider, then hands the item list to the callback and returns
 * Unit.
 */
package unnamed;

import com.talrirel.consent_sdk.core.ConsentSDK;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPopupWindow extends shouldStopRepeatingBeforeCapture implements Function2 {

    private boolean flag;
    private ConsentSDK sdk;
    private Function1 callback;
    private List items;

    public ListPopupWindow(boolean flag, ConsentSDK sdk, Function1 callback, List items, shouldSetAeModeAlwaysFlash received) {
        super(2, received);
        this.flag = flag;
        this.sdk = sdk;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListPopupWindow) create((CameraSelector) obj, (shouldSetAeModeAlwaysFlash) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object obj, shouldSetAeModeAlwaysFlash received) {
        // The first argument is not used, and each call gets its own instance with the same
        // captured values.
        return new ListPopupWindow(this.flag, this.sdk, this.callback, this.items, received);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor lambdacreatemonitorlistener1androidxcameracamera2internalcompatworkaroundrequestmonitor = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;

            if (obj instanceof JpegCaptureDownsizingQuirk.asBinder)
            {
                // A failed incoming result is thrown as its stored throwable, so neither the
                // provider nor the callback runs.
                throw ((JpegCaptureDownsizingQuirk.asBinder) obj).ICustomTabsCallbackStub;
            }
            if (this.flag) {
                // When the flag is set this UI provider call always happens before the items reach
                // the callback.
                this.sdk.getUiProvider().asBinder();
            }
            this.callback.invoke(this.items);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T changes nothing at runtime, so checked throwables escape
        // unchanged with no throws clause.
        throw (T) thrown;
    }
}
