/*
 * Suspend block that hands a bitmap to the host's result listener, inside a BitmapResult that also
 * holds the host's id as text and the host's items. create copies the source and bitmap into a new
 * block bound to a new continuation. invoke builds that block and runs invokeSuspend once with
 * Unit. The body has no suspension point, so it finishes in one step.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapDeliveryCoroutine extends SuspendingBlock implements Function2 {
    private ImageItemHost source;
    private Bitmap bitmap;

    public BitmapDeliveryCoroutine(ImageItemHost host, Bitmap bitmap2, CoroutineContinuation continuation) {
        super(2, continuation);
        this.source = host;
        this.bitmap = bitmap2;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new BitmapDeliveryCoroutine(this.source, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDeliveryCoroutine) create((ScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // A Failure passed in is rethrown unchanged, without being wrapped.
        if (obj instanceof ResultValue.Failure) {
            throw BitmapDeliveryCoroutine.<RuntimeException>sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        ResultListener listener = ImageItemHost.getListener(this.source);
        // With no listener, nothing is delivered and the block still returns Unit.
        if (listener != null) {
            listener.onResult(new BitmapResult(String.valueOf(ImageItemHost.getId(this.source)), this.bitmap, ImageItemHost.getItems(this.source)));
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
