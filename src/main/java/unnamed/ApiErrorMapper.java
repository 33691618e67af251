/*
 * Turns the SDK's ApiErrorType variants into two report shapes: a DigitalIdentityExtraData holding
 * a category, a tag and a detail string, and a Pair of a numeric code and a tagged message. Both
 * mappers branch on the same four variants, and both check ErrorCodes.authErrorCodes first when a
 * NonRetryableError is seen. The other helpers work on error responses and exceptions:
 * parseErrorResponse reads JSON with Gson, isKnownCause and describeCause inspect an Error's
 * cause, and isRetryable sorts thrown exceptions. Every method is static and keeps no state.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.exception.IncorrectBaseUrlException;
import com.iab.digitalidentity.sdk.core.exception.IncorrectChallengeQuestionException;
import com.iab.digitalidentity.sdk.core.exception.UnrecognizedStateException;
import com.iab.digitalidentity.sdk.core.network.ApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.text.StringsKt;

public abstract class ApiErrorMapper {
    /**
     * NetworkError and Undefined go in the NETWORK category with their message as detail.
     * Retryable and non-retryable errors go in API, with code, errorCode and errorMessage joined
     * by colons, so code 503, errorCode E1 and message Busy give "503:E1:Busy".
     */
    public static final DigitalIdentityExtraData toExtraData(ApiErrorType errorType) {
        DigitalIdentityExtraData digitalIdentityExtraData;
        if (errorType instanceof ApiErrorType.NetworkError) {
            ErrorCategory errorCategory = ErrorCategory.NETWORK;
            digitalIdentityExtraData =
                    new DigitalIdentityExtraData(errorCategory, "IO_ERROR", ((ApiErrorType.NetworkError) errorType).message);
        } else if (errorType instanceof ApiErrorType.RetryableError) {
            ErrorCategory errorCategory2 = ErrorCategory.API;
            digitalIdentityExtraData =
                    new DigitalIdentityExtraData(errorCategory2, "SERVER_ERROR", ((ApiErrorType.RetryableError) errorType).code + ":" + ((ApiErrorType.RetryableError) errorType).errorCode + ":" + ((ApiErrorType.RetryableError) errorType).errorMessage);
        } else if (errorType instanceof ApiErrorType.NonRetryableError) {
            // A non-retryable code listed in authErrorCodes is tagged AUTH_ERROR, and every other
            // non-retryable code is tagged CLIENT_ERROR.
            if (ErrorCodes.authErrorCodes.contains(Integer.valueOf(((ApiErrorType.NonRetryableError) errorType).code))) {
                ErrorCategory errorCategory3 = ErrorCategory.API;
                digitalIdentityExtraData =
                        new DigitalIdentityExtraData(errorCategory3, "AUTH_ERROR", ((ApiErrorType.NonRetryableError) errorType).code + ":" + ((ApiErrorType.NonRetryableError) errorType).errorCode + ":" + ((ApiErrorType.NonRetryableError) errorType).errorMessage);
            } else {
                ErrorCategory errorCategory4 = ErrorCategory.API;
                digitalIdentityExtraData =
                        new DigitalIdentityExtraData(errorCategory4, "CLIENT_ERROR", ((ApiErrorType.NonRetryableError) errorType).code + ":" + ((ApiErrorType.NonRetryableError) errorType).errorCode + ":" + ((ApiErrorType.NonRetryableError) errorType).errorMessage);
            }
        } else if (errorType instanceof ApiErrorType.Undefined) {
            ErrorCategory errorCategory5 = ErrorCategory.NETWORK;
            digitalIdentityExtraData =
                    new DigitalIdentityExtraData(errorCategory5, "UNKNOWN", ((ApiErrorType.Undefined) errorType).message);
        } else {
            // Reached for any ApiErrorType outside the four handled variants, and also for null,
            // because instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        return digitalIdentityExtraData;
    }

    /**
     * NetworkError and Undefined carry no HTTP code, so they get -1. The other variants keep their
     * code, and their string is a tag followed by errorCode and errorMessage, joined by colons.
     */
    public static final Pair<Integer, String> toPair(ApiErrorType errorType) {
        Pair<Integer, String> pair;
        if (errorType instanceof ApiErrorType.NetworkError) {
            pair = new Pair<Integer, String>(-1, "NETWORK_ERROR:" + ((ApiErrorType.NetworkError) errorType).message);
        } else if (errorType instanceof ApiErrorType.NonRetryableError) {
            // The auth check runs before the range check, so a code that is in authErrorCodes and
            // also inside codeRange is tagged AUTH_ERROR; both ends of codeRange are inclusive.
            if (ErrorCodes.authErrorCodes.contains(Integer.valueOf(((ApiErrorType.NonRetryableError) errorType).code))) {
                pair = new Pair<Integer, String>(((ApiErrorType.NonRetryableError) errorType).code, "AUTH_ERROR:" + ((ApiErrorType.NonRetryableError) errorType).errorCode + ":" + ((ApiErrorType.NonRetryableError) errorType).errorMessage);
            } else if (ErrorCodes.codeRange.first <= ((ApiErrorType.NonRetryableError) errorType).code && ((ApiErrorType.NonRetryableError) errorType).code <= ErrorCodes.codeRange.last) {
                // Codes inside the range are reported with their own numeric prefix
                pair = new Pair<Integer, String>(((ApiErrorType.NonRetryableError) errorType).code, ((ApiErrorType.NonRetryableError) errorType).code + ":" + ((ApiErrorType.NonRetryableError) errorType).errorCode + ":" + ((ApiErrorType.NonRetryableError) errorType).errorMessage);
            } else {
                // Any non-auth code outside codeRange gets the CLIENT_ERROR_4XX tag whatever its
                // value, including a code below codeRange.first.
                pair = new Pair<Integer, String>(((ApiErrorType.NonRetryableError) errorType).code, "CLIENT_ERROR_4XX:" + ((ApiErrorType.NonRetryableError) errorType).errorCode + ":" + ((ApiErrorType.NonRetryableError) errorType).errorMessage);
            }
        } else if (errorType instanceof ApiErrorType.RetryableError) {
            // The SERVER_ERROR_5XX tag is applied to every RetryableError, whatever its numeric
            // code.
            pair = new Pair<Integer, String>(((ApiErrorType.RetryableError) errorType).code, "SERVER_ERROR_5XX:" + ((ApiErrorType.RetryableError) errorType).errorCode + ":" + ((ApiErrorType.RetryableError) errorType).errorMessage);
        } else if (errorType instanceof ApiErrorType.Undefined) {
            pair = new Pair<Integer, String>(-1, "DATA_UNAVAILABLE:" + ((ApiErrorType.Undefined) errorType).message);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return pair;
    }

    /**
     * Returns true only when error and its cause are non-null, the
     * StringsKt.ICustomTabsCallbackStub check on the cause is false, and the cause is in the set
     * mapped to key. A key with no mapping falls back to an empty set and so yields false.
     */
    public static final boolean isKnownCause(UnifiedKycResponse.Error error, String key) {
        String cause;
        if (error != null && (cause = error.getCause()) != null && !StringsKt.ICustomTabsCallbackStub((CharSequence) cause)) {
            String str = cause;

            Set it = (Set) ErrorCodes.knownCausesByKey.get(key);
            Set keySet = it != null ? it : (Set) EmptySetHolder.EMPTY;
            if (keySet.contains(str)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Any failure while parsing, including malformed JSON, is logged and turned into null, so
     * callers must handle a null result.
     */
    public static final UnifiedKycResponse.PelteViaErrorResponse parseErrorResponse(String errorResponse) {
        try {
            Object object = new com.google.gson.Gson().fromJson(errorResponse, UnifiedKycResponse.PelteViaErrorResponse.class);
            return (UnifiedKycResponse.PelteViaErrorResponse) object;
        } catch (Throwable th) {
            ErrorLogger.log();
            return null;
        }
    }

    /**
     * A usable cause is returned as is. An error without one gives the throwable's message, or an
     * empty string, plus ":Error without cause", for example "timeout:Error without cause". A null
     * error gives the message plus ":Response without error", and a null message shows as "null".
     * The throwable must be non-null on both fallback paths.
     */
    public static final String describeCause(UnifiedKycResponse.Error error, Throwable throwable) {

        String cause = null;
        if (error != null) {
            cause = error.getCause();
            if (cause == null || StringsKt.ICustomTabsCallbackStub((CharSequence) cause)) {
                String str = "";
                String message = throwable.getMessage();
                if (message != null)
                    str = message;

                cause = str + ":Error without cause";
            } else {
                cause = error.getCause();
            }
        }
        if (cause == null) {
            cause = throwable.getMessage() + ":Response without error";
        }
        return cause;
    }

    /**
     * The four listed exception types, including subclasses of IllegalArgumentException, count as
     * not retryable. Any other throwable counts as retryable, and so does null.
     */
    public static final boolean isRetryable(Throwable th) {
        if (th instanceof IncorrectChallengeQuestionException) {
            return false;
        }
        if (th instanceof IncorrectBaseUrlException) {
            return false;
        }
        if (th instanceof UnrecognizedStateException) {
            return false;
        }
        if (th instanceof IllegalArgumentException) {
            return false;
        }
        return true;
    }
}
