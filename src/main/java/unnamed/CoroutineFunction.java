/*
 * Zero-argument function that adds a new setCameraOpenRetryMaxTimeoutInMillisWhileResuming element
 * to the context from decreaseMinLogLevelReference and passes the result to fromSelector.values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class CoroutineFunction implements Function0 {
    @Override
    public final Object invoke() {
        return fromSelector.values(((defaultisLogicalMultiCameraSupported) new setCameraOpenRetryMaxTimeoutInMillisWhileResuming(null))
                .plus((CoroutineContext) decreaseMinLogLevelReference.asBinder()));
    }
}
