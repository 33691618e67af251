package unnamed

/**
 * Channel, method, argument, intent action and result-key names shared by EsimPlugin and the Dart
 * side.
 */
enum class EsimConstant(val value: String) {
    methodChannel("gopay_esim/methods"),
    eventChannel("gopay_esim/events"),
    methodEsimSupported("isEsimSupported"),
    methodEsimEnabled("isEsimEnabled"),
    methodActivateEsim("activateEsim"),
    argumentActivationCode("activationCode"),
    actionEsimDownload("com.obvaria.gopay.action.ESIM_DOWNLOAD"),
    actionEsimActivationError("ESIM_ACTIVATION_ERROR"),
    esimResultSuccess("success"),
    esimResultErrorCode("errorCode"),
    esimResultSubjectCode("subjectCode"),
    esimResultReasonCode("reasonCode"),
    esimResultDetailedCode("detailedCode");
}
