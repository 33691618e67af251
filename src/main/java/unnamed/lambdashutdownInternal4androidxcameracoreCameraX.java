/*
 * Runs a block on the current thread while it is tied to the Job found in the given coroutine
 * context. runBlocking registers a setSchedulerHandler with that job through CameraXConfig.values,
 * loops on the handler's atomic state until it may go on, runs the block, and then calls asBinder
 * on the handler. A context with no job raises IllegalStateException. An InterruptedException from
 * the block comes out as a CancellationException that names parent cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.KotlinNothingValueException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class lambdashutdownInternal4androidxcameracoreCameraX {
    static final <T> T runBlocking(CoroutineContext coroutineContext, Function0<? extends T> function0) throws Throwable {
        int state;
        try {
            // The block may throw InterruptedException without declaring it; this lets the handler below compile.
            if (false) {
                throw (InterruptedException) null;
            }
            setSchedulerHandler setschedulerhandler = new setSchedulerHandler();
            // Looks up the job element by its key, and a null result means the context holds no
            // job.
            CameraXExternalSyntheticLambda3 cameraXExternalSyntheticLambda3 = (CameraXExternalSyntheticLambda3) ((CoroutineContext) coroutineContext).get(CameraXExternalSyntheticLambda3.asInterface);
            if (cameraXExternalSyntheticLambda3 != null) {
                setschedulerhandler.ICustomTabsCallbackStub = CameraXConfig.values(cameraXExternalSyntheticLambda3, true, (getCameraExecutor) setschedulerhandler);
                AtomicIntegerFieldUpdater updater = setSchedulerHandler.asInterface();
                // State 0 lets the block run once the compare-and-set succeeds, and a failed
                // compare-and-set rereads the state. States 2 and 3 let the block run directly.
                // Any other value is passed to setSchedulerHandler.ICustomTabsCallbackStub and
                // then throws.
                while (true) {
                    state = updater.get(setschedulerhandler);
                    if (state != 0) {
                        if (state != 2 && state != 3) {
                            setSchedulerHandler.ICustomTabsCallbackStub(state);
                            throw new KotlinNothingValueException();
                        }
                    } else if (!setSchedulerHandler.asInterface().compareAndSet(setschedulerhandler, state, 0)) {
                        continue;
                    }
                    try {
                        T invoke = function0.invoke();
                        return invoke;
                    } finally {
                        // This runs whether the block returns or throws, so asBinder is called on
                        // every exit from the block.
                        setschedulerhandler.asBinder();
                    }
                }
            }
            StringBuilder sb = new StringBuilder("Current context doesn't contain Job in it: ");
            sb.append(coroutineContext);
            String sb2 = sb.toString();
            sb2.toString();
            throw new IllegalStateException(sb2);
        } catch (InterruptedException e) {
            // initCause keeps the InterruptedException as the cause of the CancellationException.
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
        }
    }
}
