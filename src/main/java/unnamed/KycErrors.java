/*
 * Turns failures from KYC network calls into KycApiErrorType values, and those values into the
 * forms callers report. toErrorType sorts a Throwable by its class and, for a retrofit
 * HttpException, by its status, reading the JSON error body with Gson through parseErrorResponse.
 * clientErrorOf builds the same client type from errors already in hand. isRetryable,
 * toCodeAndMessage and toExtraData each read back a KycApiErrorType subtype, and the last two
 * share describeError to turn the first listed error into text. Every function is static and keeps
 * no state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.core.exception.IncorrectChallengeQuestionException;
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType;
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class KycErrors {
    public static final KycApiErrorType toErrorType(Throwable throwable) {
        // Checked before IOException because Gson's MalformedJsonException is an IOException
        // subclass, so a body that isn't valid JSON is filed as a server error with code -1 and
        // not as a network error.
        if (throwable instanceof MalformedJsonException) {
            return new KycApiErrorType.SERVER_ERROR_5XX(-1, "MALFORMED_JSON_EXCEPTION", false, 4, null);
        }
        // Any other I/O failure becomes a network error carrying the exception's toString text.
        if (throwable instanceof IOException) {
            return new KycApiErrorType.NETWORK_ERROR(throwable.toString());
        }
        // Starts true and is cleared only when a parsed error list has its cause listed in
        // BrowserActionsFallbackMenuUi3.ICustomTabsCallbackStub, on both the 4xx path and the
        // other-status path.
        boolean retryable = true;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int status = httpException.code();
            // 401 is tested before the 400–499 range, so it never becomes a client error; a
            // missing response, a missing body or a failed parse leaves the error list null.
            if (status == 401) {
                Response<?> response = httpException.response();
                List<UnifiedKycResponse.Error> authErrors = null;
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        UnifiedKycResponse.ErrorResponse errorResponse = parseErrorResponse(errorBody);
                        if (errorResponse != null) {
                            authErrors = errorResponse.getErrors();
                        }
                    }
                }
                return new KycApiErrorType.AUTH_ERROR(authErrors);
            }
            if (400 <= status && status < 500) {
                Response<?> response2 = httpException.response();
                List<UnifiedKycResponse.Error> list = null;
                UnifiedKycResponse.ErrorResponse errorResponse = null;
                ResponseBody errorBody2;
                if (response2 != null && (errorBody2 = response2.errorBody()) != null) {
                    errorResponse = parseErrorResponse(errorBody2);
                }
                if (errorResponse != null) {
                    list = errorResponse.getErrors();
                }
                int code = httpException.code();
                List<UnifiedKycResponse.Error> list2 = list;
                // With no parsed list, FallbackList.instance is stored as the errors and retryable
                // keeps its default true, because the check below runs only on a parsed list.
                if (list == null) {
                    list2 = (List) FallbackList.instance;
                }
                if (list != null) {
                    retryable = !CollectionsKt.contains(BrowserActionsFallbackMenuUi3.ICustomTabsCallbackStub,
                            CollectionsKt.asInterface(list).getCause());
                }
                return new KycApiErrorType.CLIENT_ERROR_4XX(code, list2, retryable);
            }
            // Every status outside 400–499, including codes below 400 such as 302, lands here as a
            // server error whose text comes from describeError.
            Response<?> response3 = httpException.response();
            List<UnifiedKycResponse.Error> list3 = null;
            UnifiedKycResponse.ErrorResponse errorResponse = null;
            ResponseBody errorBody3;
            if (response3 != null && (errorBody3 = response3.errorBody()) != null) {
                errorResponse = parseErrorResponse(errorBody3);
            }
            if (errorResponse != null) {
                list3 = errorResponse.getErrors();
            }
            int code2 = httpException.code();
            String description = describeError(list3, throwable);
            if (list3 != null) {
                retryable = !CollectionsKt.contains(BrowserActionsFallbackMenuUi3.ICustomTabsCallbackStub,
                        CollectionsKt.asInterface(list3).getCause());
            }
            return new KycApiErrorType.SERVER_ERROR_5XX(code2, description, retryable);
        }
        // A failure that is neither HTTP nor I/O becomes NONE, retryable unless it is an
        // IncorrectChallengeQuestionException.
        return new KycApiErrorType.NONE(throwable.toString(), !(throwable instanceof IncorrectChallengeQuestionException));
    }

    /**
     * Reads the whole body through ResponseBody.string, which consumes it, and turns any read or
     * parse exception into null, so callers need only a null check.
     */
    private static final UnifiedKycResponse.ErrorResponse parseErrorResponse(ResponseBody responseBody) {
        UnifiedKycResponse.ErrorResponse errorResponse;
        try {
            errorResponse = new Gson().fromJson(responseBody.string(), UnifiedKycResponse.ErrorResponse.class);
        } catch (Exception ignored) {
            errorResponse = null;
        }
        return errorResponse;
    }

    /**
     * Returns null for a null or empty list; otherwise a client error with the fixed code 200, not
     * retryable when the picked cause is in BrowserActionsFallbackMenuUi3.ICustomTabsCallbackStub.
     */
    public static final KycApiErrorType clientErrorOf(ArrayList<UnifiedKycResponse.Error> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        boolean listedCause = CollectionsKt.contains(BrowserActionsFallbackMenuUi3.ICustomTabsCallbackStub,
                CollectionsKt.asInterface(arrayList).getCause());
        return new KycApiErrorType.CLIENT_ERROR_4XX(200, arrayList, !listedCause);
    }

    /**
     * Uses only the first error, preferring its cause and then its message, each after the error
     * code: code E1 with cause X gives E1:X, and with a blank cause and message M gives E1:M.
     */
    public static final String describeError(List<UnifiedKycResponse.Error> list, Throwable throwable) {
        if (list != null) {
            UnifiedKycResponse.Error error = CollectionsKt.firstOrNull(list);
            if (error != null) {
                String cause = error.getCause();
                if (cause != null && !StringsKt.isBlank((CharSequence) cause)) {
                    return error.getCode() + ":" + error.getCause();
                }
                String message = error.getMessage();
                if (message != null && !StringsKt.isBlank((CharSequence) message)) {
                    return error.getCode() + ":" + error.getMessage();
                }
                // When both cause and message are null or blank, the throwable's message follows
                // the code, or nothing when that message is null.
                String throwableMessage = throwable.getMessage();
                return "Error without cause:" + error.getCode() + ":" + (throwableMessage == null ? "" : throwableMessage);
            }
        }
        // A null or empty list, or a null first entry, falls back to the throwable's message, and
        // to a fixed text when that is null.
        String message = throwable.getMessage();
        return message == null ? "No error found in response" : message;
    }

    /**
     * Network errors are always retryable and auth errors never are; the other three subtypes
     * return the flag set when they were built.
     */
    public static final boolean isRetryable(KycApiErrorType kycApiErrorType) {
        if (kycApiErrorType instanceof KycApiErrorType.NETWORK_ERROR) {
            return true;
        }
        if (kycApiErrorType instanceof KycApiErrorType.SERVER_ERROR_5XX) {
            return ((KycApiErrorType.SERVER_ERROR_5XX) kycApiErrorType).retryable;
        }
        if (kycApiErrorType instanceof KycApiErrorType.CLIENT_ERROR_4XX) {
            return ((KycApiErrorType.CLIENT_ERROR_4XX) kycApiErrorType).retryable;
        }
        if (kycApiErrorType instanceof KycApiErrorType.AUTH_ERROR) {
            return false;
        }
        if (kycApiErrorType instanceof KycApiErrorType.NONE) {
            return ((KycApiErrorType.NONE) kycApiErrorType).retryable;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Pairs a number with a text: auth errors give 401, network and NONE errors give -1, and
     * client and server errors use their stored code.
     */
    public static final Pair<Integer, String> toCodeAndMessage(KycApiErrorType kycApiErrorType) {
        if (kycApiErrorType instanceof KycApiErrorType.AUTH_ERROR) {
            return new Pair<>(401, "AUTH_ERROR");
        }
        if (kycApiErrorType instanceof KycApiErrorType.NETWORK_ERROR) {
            return new Pair<>(-1, "NETWORK_ERROR:" + ((KycApiErrorType.NETWORK_ERROR) kycApiErrorType).message);
        }
        if (kycApiErrorType instanceof KycApiErrorType.CLIENT_ERROR_4XX) {
            KycApiErrorType.CLIENT_ERROR_4XX clientError = (KycApiErrorType.CLIENT_ERROR_4XX) kycApiErrorType;
            // The throwable made here lets describeError fall back to the type name when no errors
            // are listed: code 404 with an empty list gives 404:CLIENT_ERROR_4XX, and with a first
            // error E1 caused by X it gives 404:E1:X.
            return new Pair<>(Integer.valueOf(clientError.code), clientError.code + ":" + describeError(clientError.errors, new Throwable("CLIENT_ERROR_4XX")));
        } else if (kycApiErrorType instanceof KycApiErrorType.SERVER_ERROR_5XX) {
            KycApiErrorType.SERVER_ERROR_5XX serverError = (KycApiErrorType.SERVER_ERROR_5XX) kycApiErrorType;
            int i = serverError.code;
            String str = serverError.message;
            // A blank server message is replaced by the type name, so code 503 with a blank
            // message gives 503:SERVER_ERROR_5XX.
            if (StringsKt.isBlank((CharSequence) str)) {
                str = "SERVER_ERROR_5XX";
            }
            return new Pair<>(Integer.valueOf(i), i + ":" + ((Object) str));
        } else if (kycApiErrorType instanceof KycApiErrorType.NONE) {
            String str2 = ((KycApiErrorType.NONE) kycApiErrorType).message;
            if (StringsKt.isBlank((CharSequence) str2)) {
                str2 = "DATA_UNAVAILABLE";
            }
            return new Pair<>(-1, str2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Network and NONE errors fall under ErrorCategory.NETWORK and the other three under
     * ErrorCategory.API, each with a fixed label and a detail text built as in toCodeAndMessage.
     */
    public static final DigitalIdentityExtraData toExtraData(KycApiErrorType kycApiErrorType) {
        if (kycApiErrorType instanceof KycApiErrorType.NETWORK_ERROR) {
            return new DigitalIdentityExtraData(ErrorCategory.NETWORK, "IO_ERROR", ((KycApiErrorType.NETWORK_ERROR) kycApiErrorType).message);
        }
        if (kycApiErrorType instanceof KycApiErrorType.AUTH_ERROR) {
            return new DigitalIdentityExtraData(ErrorCategory.API, "AUTH_ERROR", "");
        }
        if (kycApiErrorType instanceof KycApiErrorType.CLIENT_ERROR_4XX) {
            KycApiErrorType.CLIENT_ERROR_4XX clientError = (KycApiErrorType.CLIENT_ERROR_4XX) kycApiErrorType;
            return new DigitalIdentityExtraData(ErrorCategory.API, "CLIENT_ERROR", clientError.code + ":" + describeError(clientError.errors, new Throwable("CLIENT_ERROR_4XX")));
        } else if (kycApiErrorType instanceof KycApiErrorType.SERVER_ERROR_5XX) {
            KycApiErrorType.SERVER_ERROR_5XX serverError = (KycApiErrorType.SERVER_ERROR_5XX) kycApiErrorType;
            int i = serverError.code;
            String str = serverError.message;
            if (StringsKt.isBlank((CharSequence) str)) {
                str = "SERVER_ERROR_5XX";
            }
            return new DigitalIdentityExtraData(ErrorCategory.API, "SERVER_ERROR", i + ":" + ((Object) str));
        } else if (kycApiErrorType instanceof KycApiErrorType.NONE) {
            ErrorCategory category = ErrorCategory.NETWORK;
            String str2 = ((KycApiErrorType.NONE) kycApiErrorType).message;
            if (StringsKt.isBlank((CharSequence) str2)) {
                str2 = "DATA_UNAVAILABLE";
            }
            return new DigitalIdentityExtraData(category, "UNKNOWN", str2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gives the first error's code, or an empty string for a null or empty list, a null first
     * entry or a null code.
     */
    public static final String firstErrorCode(List<UnifiedKycResponse.Error> list) {
        String code = null;
        if (list != null) {
            UnifiedKycResponse.Error error = CollectionsKt.firstOrNull(list);
            if (error != null) {
                code = error.getCode();
            }
        }
        return code == null ? "" : code;
    }
}
