/*
 * Coroutine that is also a MessageChannel, forwarding every channel operation to a wrapped
 * channel. Send, receive, offer, poll, iteration and close calls go straight to the delegate and
 * return its results. Only the two cancel paths add work: they convert the cause to a
 * CancellationException, cancel the delegate, and then cancel this coroutine's own job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellationException;

public class DelegatingSendChannel<E> extends CoroutineBase<Unit> implements MessageChannel<E> {
    /**
     * Wrapped channel that receives every forwarded call; final and set once in the constructor.
     */
    private final MessageChannel<E> delegate;

    protected final MessageChannel<E> getDelegate() {
        return this.delegate;
    }

    @Override // unnamed.MessageChannel
    public final void cancel(CancellationException cancellationException) {
        // Once this coroutine is already cancelled, a repeat call is a no-op, so the delegate is
        // not cancelled again from here.
        if (isCancelled()) {
            return;
        }
        // When no cause is given, a JobCancellationException is built from this job's cancellation
        // message so the delegate still gets a cause.
        if (cancellationException == null) {
            JobCore job = (JobCore) this;
            cancellationException = (CancellationException) new JobCancellationException(JobCore.cancellationMessage(job), null, (JobHandle) job);
        }
        CancellationException cause = JobCore.toCancellationException((JobCore) this, (Throwable) cancellationException);
        // The delegate is cancelled before this job, and both receive the same converted cause.
        this.delegate.cancel(cause);
        cancelJob((Throwable) cause);
    }

    @Override // unnamed.MessageChannel
    public final void cancelWithCause(Throwable cause) {
        // Unlike cancel, this skips the already-cancelled check and uses the given cause,
        // converted to a CancellationException.
        CancellationException cancellationException = JobCore.toCancellationException((JobCore) this, cause);
        this.delegate.cancel(cancellationException);
        cancelJob((Throwable) cancellationException);
    }

    @Override // unnamed.MessageChannel
    public final Object receiveResult(SuspendContinuation<? super ReceiveResult<? extends E>> continuation) {
        // The delegate's return value, which may be the suspension marker, is passed back
        // unchanged.
        Object result = this.delegate.receiveResult(continuation);
        CoroutineMarker coroutineSuspended = CoroutineMarker.COROUTINE_SUSPENDED;
        return result;
    }

    @Override // unnamed.MessageChannel
    public final Object offer(E element) {
        return this.delegate.offer(element);
    }

    @Override // unnamed.MessageChannel
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override // unnamed.MessageChannel
    public final Object send(E element, SuspendContinuation<? super Unit> continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override // unnamed.MessageChannel
    public final Object receive(SuspendContinuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }

    @Override // unnamed.MessageChannel
    public final MessageIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override // unnamed.MessageChannel
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override // unnamed.MessageChannel
    public final void onClose(Function1<? super Throwable, Unit> handler) {
        this.delegate.onClose(handler);
    }

    @Override // unnamed.MessageChannel
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    public DelegatingSendChannel(CoroutineContext coroutineContext, MessageChannel<E> delegate) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }
}
