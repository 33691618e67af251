/*
 * Merges one element into an accumulated CoroutineContext. The old entry under the element's key
 * is dropped, and the entry stored under shouldMonitorRequest.valueOf_3, if there is one, is moved
 * to the outermost isAspectRatioMatch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class createMonitorListener implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext coroutineContext = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        CoroutineContext coroutineContext2 = coroutineContext.minusKey(element.getKey());
        // If nothing else remains (an identity check against
        // lambdagetRequestsProcessedFuture0.asBinder), the element alone is the result.
        if (coroutineContext2 == lambdagetRequestsProcessedFuture0.asBinder) {
            return element;
        }
        shouldMonitorRequest shouldmonitorrequest = (shouldMonitorRequest) coroutineContext2.get(shouldMonitorRequest.valueOf_3);
        if (shouldmonitorrequest == null) {
            // With no valueOf_3 entry present, the element is simply appended outermost.
            return new isAspectRatioMatch(coroutineContext2, element);
        }
        CoroutineContext minusKey = coroutineContext2.minusKey(shouldMonitorRequest.valueOf_3);
        if (minusKey == lambdagetRequestsProcessedFuture0.asBinder) {
            return new isAspectRatioMatch(element, (CoroutineContext.Element) shouldmonitorrequest);
        }
        return new isAspectRatioMatch((CoroutineContext) new isAspectRatioMatch(minusKey, element), (CoroutineContext.Element) shouldmonitorrequest);
    }
}
