/*
 * Coroutine body that warms up the image analyzer by running it once on a blank 32x32 ARGB_8888
 * bitmap, but only if the manager currently has an analyzer. It builds a client from the manager's
 * options. Every outcome goes to one AnalysisResultCallback tied to the same manager, whether it
 * is an input-building error or the processing task's success or failure.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnalyzerWarmUpBlock extends SuspendBlock implements Function2 {
    /**
     * Manager handed to every static accessor below; create copies it into the new block.
     */
    private AppEngagementManager id;

    public AnalyzerWarmUpBlock(AppEngagementManager appEngagementManager, CoroutineContinuation continuation) {
        this.id = appEngagementManager;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new AnalyzerWarmUpBlock(this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyzerWarmUpBlock) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineMarker.COROUTINE_SUSPENDED;
        // A Failure value means the coroutine resumed with an exception, which is rethrown at the
        // end instead of doing any work.
        if (!(obj instanceof ResultBox.Failure)) {
            if (AppEngagementManager.getAnalyzer(this.id) != null) {
                List options = AppEngagementManager.getOptions(this.id);
                AnalysisResultCallback callback = new AnalysisResultCallback(this.id);
                AnalyzerClient client = ImageAnalyzer.createClient(options);
                ImageInput input;
                try {
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // If createBitmap or fromBitmap rejects its arguments, the callback gets a
                    // Failure and input stays null, so no processing starts.
                    input = ImageInput.fromBitmap(Bitmap.createBitmap(32, 32, config));
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    callback.invoke(new ImageResult.Failure(e, message));
                    input = null;
                }
                if (input != null) {
                    // The task runs asynchronously; success and failure both end in the same
                    // callback, through SuccessCallback and TaskFailureListener.
                    client.process(input).addOnSuccessListener((new SuccessCallback(callback))::invoke).addOnFailureListener(new TaskFailureListener(callback));
                }
            }
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((ResultBox.Failure) obj).exception);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
