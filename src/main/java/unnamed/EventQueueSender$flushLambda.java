/*
 * Coroutine body that delivers a batch of already-polled event maps to a Flutter event sink.
 * invoke builds a fresh copy through create, carrying over the same list and sink, then runs
 * invokeSuspend on it. invokeSuspend rethrows a failure result passed in as the resume value,
 * otherwise sends each map in list order to sink.success and completes with Unit.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EventQueueSender$flushLambda extends SuspendBlock implements Function2 {
    private EventChannel.EventSink sink;
    private List<Map<String, Object>> events;

    @Override
    public final Object invoke(Object o, Object o1) {
        CameraSelector selector = (CameraSelector) o;
        CoroutineContinuation flash = (CoroutineContinuation) o1;
        return ((EventQueueSender$flushLambda) create(selector, flash)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineMarker monitor = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failure result as the resume value is rethrown unchecked before any event is sent.
        if (o instanceof JpegCaptureDownsizingQuirk.FailureResult) {
            throw sneakyThrow(((JpegCaptureDownsizingQuirk.FailureResult) o).exception);
        }
        Iterator<Map<String, Object>> iterator = events.iterator();
        while (iterator.hasNext()) sink.success((Map<String, ?>) iterator.next());
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation<Unit> create(final Object o, final CoroutineContinuation<?> completion) {
        // The receiver argument is not used; the copy shares the same list and sink instances.
        return (CoroutineContinuation) new EventQueueSender$flushLambda(events, sink, (CoroutineContinuation) completion);
    }

    EventQueueSender$flushLambda(List<Map<String, Object>> events, EventChannel.EventSink sink, CoroutineContinuation<? super EventQueueSender$flushLambda> completion) {
        // Passes arity 2, matching the two-argument invoke, plus the completion continuation to
        // the base block.
        super(2, (CoroutineContinuation) completion);
        this.events = events;
        this.sink = sink;
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
