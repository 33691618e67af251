/*
 * Maps each name used by the BCA Flazz card reader's plug-in channel to the string that is
 * actually sent. The constants whose names start with method name the channel and its calls, and
 * the ones starting with argument name the argument keys. The constant names differ from their
 * strings, so callers must send key, not name.
 */
package unnamed

/**
 * Channel, method and argument names of the BCA Flazz card reader plug-in (throwDndException).
 */
enum class BcaChannelKey(val key: String) {
    /**
     * This is the channel's own name, not a call on it.
     */
    methodChannel("tagihan_bca_flazz"),
    methodStartSession("startSession"),
    methodReadCard("readCard"),
    methodDataSession1("dataSession1"),
    methodDataSession2("dataSession2"),
    methodLastTopUp("lastTopUp"),
    methodTopUp1("topUp1"),
    methodTopUp2("topUp2"),
    methodHistory("history"),
    /**
     * The argument keys start here and run to the end of the list.
     */
    argumentInitialMessage("initialMessage"),
    argumentLoadingMessage("loadingMessage"),
    argumentSuccessMessage("successMessage"),
    argumentErrorMessage("errorMessage"),
    argumentAtd("atd"),
    argumentTransactionId("transactionId"),
    argumentCurrentDateTime("currentDateTime"),
    argumentBcaSdkConfig("bcaSdkConfig"),
    argumentResponseData("responseData"),
    argumentAccessCardNumber("accessCardNumber"),
    argumentAccessCode("accessCode"),
    argumentAmount("amount");
}
