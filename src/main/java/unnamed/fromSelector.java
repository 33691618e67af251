/*
 * Scope helpers built around the element stored under the
 * CameraXExternalSyntheticLambda3.asInterface key of a coroutine context. They report whether a
 * scope is active, build a scope that is sure to hold such an element, and cancel through it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class fromSelector {
    /**
     * A scope without the element counts as active.
     */
    public static final boolean isActive(CameraSelector scope) {
        CameraXExternalSyntheticLambda3 job = (CameraXExternalSyntheticLambda3) scope.getCoroutineContext().get((CoroutineContext.Key) CameraXExternalSyntheticLambda3.asInterface);
        boolean active = true;
        if (job != null) {
            active = job.values();
        }

        return active;
    }

    public static final CameraSelector toCameraSelector(CoroutineContext context) {
        CoroutineContext result = context;
        // Adds a CameraXInternalInitState element when the key is absent, so a later cancel finds
        // one.
        if (context.get((CoroutineContext.Key) CameraXExternalSyntheticLambda3.asInterface) == null) {
            result = context.plus((CoroutineContext) (new CameraXInternalInitState(null)));
        }

        CameraSelector selector = (CameraSelector) (new ImageAnalysisAnalyzer(result));
        return selector;
    }

    /**
     * Throws IllegalStateException when the scope has no element under the key; otherwise passes
     * the cause to it.
     */
    public static final void cancel(CameraSelector scope, CancellationException cause) {
        CameraXExternalSyntheticLambda3 job = (CameraXExternalSyntheticLambda3) scope.getCoroutineContext().get((CoroutineContext.Key) CameraXExternalSyntheticLambda3.asInterface);
        if (job == null) {
            StringBuilder message = (new StringBuilder("Scope cannot be cancelled because it does not have a job: ")).append(scope);
            throw new IllegalStateException(message.toString());
        } else {
            job.values(cause);
        }
    }
}
