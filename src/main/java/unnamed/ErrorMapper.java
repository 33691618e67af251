/*
 * Maps failures to shared application error singletons, either from a thrown exception or from an
 * HTTP-style status code.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class ErrorMapper {
    public static final AppError fromThrowable(Throwable throwable) {
        // MalformedJsonException extends IOException, so this check must come first or bad JSON
        // would be reported as a network error.
        if (throwable instanceof MalformedJsonException) {
            return AppError.InvalidResponse.INSTANCE;
        }
        if (throwable instanceof IOException) {
            return AppError.NetworkError.INSTANCE;
        }
        return AppError.UnknownError.INSTANCE;
    }

    public static final AppError fromStatusCode(int statusCode) {
        // For example, 404 gives ClientError, 503 gives InvalidResponse, and 200 or 302 fall
        // through to UnknownError.
        if (400 <= statusCode && statusCode < 500) {
            return AppError.ClientError.INSTANCE;
        }
        if (500 <= statusCode && statusCode < 600) {
            return AppError.InvalidResponse.INSTANCE;
        }
        return AppError.UnknownError.INSTANCE;
    }
}
