package unnamed;

import com.talrirel.webkit.handler.core.error.WebkitError;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Method-channel results that resume a suspended host call: the Dart side's reply is parsed into
 * the call's response; an error or a missing Dart handler resumes it with a WebkitError.
 */
final class ResultAdapters {
    private ResultAdapters() {
    }

    static MethodChannel.Result adapt(Continuation<Object> continuation, Function1<Object, Object> parser, String method) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                Object value;
                try {
                    value = parser.invoke(result);
                } catch (Throwable e) {
                    value = ResultKt.createFailure(new WebkitError(WebkitError.ERROR_CODE_UNKNOWN, method + ": " + e.getMessage(),
                            WebkitError.ERROR_TYPE_DELEGATE, e, null));
                }
                continuation.resumeWith(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                continuation.resumeWith(ResultKt.createFailure(new WebkitError(code, message, WebkitError.ERROR_TYPE_DELEGATE, null, null)));
            }

            @Override
            public void notImplemented() {
                continuation.resumeWith(ResultKt.createFailure(new WebkitError(WebkitError.ERROR_CODE_UNKNOWN,
                        method + " is not implemented by the host", WebkitError.ERROR_TYPE_DELEGATE, null, null)));
            }
        };
    }

    /** For calls whose reply carries nothing: any success resumes with Unit. */
    static MethodChannel.Result adaptRaw(Continuation<Object> continuation, String method) {
        return adapt(continuation, reply -> Unit.INSTANCE, method);
    }
}
