/*
 * Runs one image compression as a suspendable two-argument block, then reports completion through
 * a callback. invoke uses create to make a fresh copy bound to the given continuation and runs
 * that copy's body at once. The body compresses the file at path using config and logs any
 * exception's message. It calls onComplete whether compression succeeded or failed.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.ImageCompressionConfig;
import com.iab.digitalidentity.sdk.core.model.ImageCompressionOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompressionCoroutine extends SuspendBlock implements Function2 {

    private String path;
    private ImageCompressionConfig config;
    private CompressionCallback callback;

    public CompressionCoroutine(String path, ImageCompressionConfig config, CompressionCallback callback, ContinuationHandle completion) {
        super(2, completion);
        this.path = path;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        CompressionCoroutine compressionCoroutine = new CompressionCoroutine(this.path, this.config, this.callback, completion);
        return compressionCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((CompressionCoroutine) (Object) create((ScopeHandle) value, (ContinuationHandle) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine = CoroutineSignal.COROUTINE_SUSPENDED;
        // A failed result passed in on resumption is rethrown unchanged before any work starts.
        if (result instanceof ResultBox.Failure) {
            throw sneakyThrow(((ResultBox.Failure) result).exception);
        }
        try {
            ImageCompressor.compress(this.path, this.config);
            this.callback.onComplete();
        } catch (Exception e) {
            // The exception is logged and swallowed, so the callback is still called and the block
            // returns Unit.
            SdkLogger.INSTANCE.log("compression error " + e.getMessage());
            new ImageCompressionOutput(0, 0, 0, e.getMessage());
            this.callback.onComplete();
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
