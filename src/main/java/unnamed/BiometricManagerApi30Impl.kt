/*
 * Builds and sends analytics events for a camera-based identity capture flow. Each function fills
 * a new map of string keys with the caller's values plus a few derived labels, picks a fixed event
 * name, and passes both to the given EventLogger's logEvent. The object keeps no state of its own.
 * The only shared state is on the logger: logCameraOpened starts its timer, logImageCaptured reads
 * that timer for TimeToCapture, and several functions read its kycStatus. Document types are
 * turned into labels by DocumentTypeLabels and credentials into usage text by CredentialUsage.
 */
package unnamed

import android.util.Size
import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData

public object BiometricManagerApi30Impl {

    /**
     * Gives each camera permission outcome its own event name. All outcomes send the same three
     * properties: Source, OnboardingPartner and FlowType.
     */
    @JvmStatic
    public fun logCameraPermission(
        manager: EventLogger,
        source: String,
        onboardingPartner: String,
        flowType: String,
        result: CameraPermissionResult?,
    ) {
        // The map is local to this call, so keys from one event cannot carry over into another.
        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        // Every branch logs the same map, so only the event name tells the outcomes apart. For
        // example, LATER sends the "Denied Clicked" event, while DENIED sends the plain "Denied"
        // event.
        when (result) {
            CameraPermissionResult.LATER ->{
                val event = "GP KYC Camera Permission Denied Clicked"
                manager.logEvent(event, properties)
            }
            CameraPermissionResult.DENIED -> {
                val event = "GP KYC Camera Permission Denied"
                manager.logEvent(event, properties)
            }
            CameraPermissionResult.RATIONALE->{
                val event =  "GP KYC Camera Permission Dialog Viewed"
                manager.logEvent(event, properties)
            }
            CameraPermissionResult.SYSTEM->{
                val event =  "GP KYC Camera Permission Asked"
                manager.logEvent(event, properties)
            }
            CameraPermissionResult.GRANTED->{
                val event =  "GP KYC Camera Permission Granted"
                manager.logEvent(event, properties)
            }

            CameraPermissionResult.SETTINGS->{
                val event =  "GP KYC Camera Permission Settings Clicked"
                manager.logEvent(event, properties)
            }

            // A null result ends here and nothing is logged, even though the properties were
            // already built above.
            null -> {
                //Intentionally blank
            }
        }
    }

    /**
     * Type is derived from the document type, and the PelteViaFlow property is added only for the
     * matching source.
     */
    @JvmStatic
    public fun logDsSdkInitialised(
        manager: EventLogger,
        source: String,
        documentType: DocumentType,
        autoCaptureVariant: String,
        totalRamSize: Long,
        availableRamSize: Long,
        onboardingPartner: String,
    ) {
        val type = DocumentTypeLabels.label(documentType)

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["Type"] = type
        properties["AutoCaptureVariant"] = autoCaptureVariant
        // Both RAM sizes are stored as the Long values given, with no unit conversion in this
        // function.
        properties["TotalRAMSize"] = totalRamSize
        properties["AvailableRAMSize"] = availableRamSize
        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        val event =  "GP KYC DS SDK Initialised"

        manager.logEvent(event, properties)
    }

    /**
     * Sends Source, OnboardingPartner, FlowType and RetakeCount. RetakeCount is passed through as
     * given; this function does no counting of its own.
     */
    @JvmStatic
    public fun logAuroraLightFlashingStarted(manager: EventLogger,
                                             source: String,
                                             flowType: String,
                                             retakeCount: Int, onboardingPartner: String,
    ) {

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["RetakeCount"] = retakeCount
        val event = "GP KYC Aurora Light Flashing Started"

        manager.logEvent(event, properties)
    }

    /**
     * Sends the same four properties as logAuroraLightFlashingStarted; only the event name
     * differs.
     */
    @JvmStatic
    public fun logAuroraLightFlashingFailed(manager: EventLogger,
                                            source: String,
                                            flowType: String,
                                            retakeCount: Int,
                                            onboardingPartner: String,
    ) {

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["RetakeCount"] = retakeCount

        val event = "GP KYC Aurora Light Flashing Failed"
        manager.logEvent(event, properties)
    }

    /**
     * isDeeplearn defaults to true, so a Kotlin caller that leaves it out reports OriginalSetting
     * as Deeplearn. The string parameters default to empty and are sent empty.
     */
    @JvmStatic
    public fun logCameraOpenInitiated(
        manager: EventLogger,
        source: String,
        credential: CameraCredential,
        documentType: DocumentType,
        isDeeplearn: Boolean = true,
        autoCaptureVariant: String = "",
        totalRamSize: Long,
        availableRamSize: Long,
        variant: String = "",
        onboardingPartner: String = "",
    ) {

        val type = DocumentTypeLabels.label(documentType)
        // ActualUsage is whatever CredentialUsage.describe returns for the credential.
        // OriginalSetting comes only from isDeeplearn, so the two values are computed
        // independently of each other.
        val actualUsage = CredentialUsage.describe(credential)
        val originalSetting = if (isDeeplearn) "Deeplearn" else "Custom"

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["Type"] = type
        properties["OriginalSetting"] = originalSetting
        properties["ActualUsage"] = actualUsage
        properties["AutoCaptureVariant"] = autoCaptureVariant
        properties["TotalRAMSize"] = totalRamSize
        properties["AvailableRAMSize"] = availableRamSize
        // Variant is always present in the map, as an empty string when the caller gives none.
        properties["Variant"] = variant
        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        val event = "GP KYC Camera Open Initiated"
        manager.logEvent(event, properties)
    }

    /**
     * Reports a custom camera error with the caller's type and message. The screen size is
     * optional and is sent as text.
     */
    @JvmStatic
    public fun logCustomCameraError(
        manager: EventLogger,
        source: String,
        flowType: String,
        type: String,
        errorMessage: String,
        kycConfigName: String = "",
        size:Size?=null,
        onboardingPartner: String = ""
    ) {
        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["Type"] = type
        properties["ErrorMessage"] = errorMessage
        properties["KycConfigName"] = kycConfigName
        // A null size becomes the text "null" through Kotlin's toString on a nullable receiver. A
        // Size prints in its width x height form, so a 1080 by 1920 size is sent as "1080x1920".
        properties["ScreenType"] = size.toString()
        val event = "GP KYC Custom Camera Error"
        manager.logEvent(event, properties)
    }

    /**
     * Only Source and FlowType are required here. Type, ErrorMessage and OnboardingPartner may be
     * null.
     */
    @JvmStatic
    public fun logOjoBestframeCaptureError(
        manager: EventLogger,
        source: String,
        flowType: String,
        type: String?,
        errorMessage: String?,
        onboardingPartner: String?,
    ) {
        // This map allows null values, so a null type, message or partner is sent as a null entry.
        // Other functions here replace a missing value with a placeholder instead.
        val properties = mutableMapOf<String, Any?>()

        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["Type"] = type
        properties["ErrorMessage"] = errorMessage

        val event = "GP KYC Ojo Bestframe Capture Error"
        manager.logEvent(event, properties)
    }

    /**
     * The event name says Completed rather than Success, so anyone searching by event name must
     * use "Aurora Light Flashing Completed".
     */
    @JvmStatic
    public fun logAuroraLightFlashingSuccess(manager: EventLogger,
                                             source: String,
                                             flowType: String,
                                             retakeCount: Int, onboardingPartner: String,
                                             ) {

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["RetakeCount"] = retakeCount

        val event = "GP KYC Aurora Light Flashing Completed"
        manager.logEvent(event, properties)
    }

    /**
     * Sends the same four keys as the two CTA-clicked events that follow; only the event name
     * differs between the three.
     */
    @JvmStatic
    public fun logSelfieTimerExhausted(
        manager: EventLogger,
        source: String,
        flowType: String,
        statusCode: String?,
        onboardingPartner: String
    ){
        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        // The map cannot hold nulls, so a missing statusCode is sent as an empty string.
        properties["StatusCode"] = statusCode ?: ""
        val event = "GP KYC Selfie Timer Exhausted"
        manager.logEvent(event, properties)
    }

    /**
     * Sends the same properties as logSelfieTimerExhausted, with a null statusCode also turned
     * into an empty string.
     */
    @JvmStatic
    public fun logSelfieTimerExhaustedCloseCtaClicked(manager: EventLogger,
                                                      source: String,
                                                      flowType: String,
                                                      statusCode: String?,
                                                      onboardingPartner: String) {
        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["StatusCode"] = statusCode ?: ""

        val event = "GP KYC Selfie Timer Exhausted Close CTA Clicked"
        manager.logEvent(event, properties)
    }

    /**
     * Sends the same properties as logSelfieTimerExhausted, with a null statusCode also turned
     * into an empty string.
     */
    @JvmStatic
    public fun logSelfieTimerExhaustedReadyCtaClicked(
        manager: EventLogger,
        source: String,
        flowType: String,
        statusCode: String?,
        onboardingPartner: String,
    ) {
        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["StatusCode"] = statusCode ?: ""

        val event = "GP KYC Selfie Timer Exhausted Ready CTA Clicked"
        manager.logEvent(event, properties)
    }

    /**
     * Starts the logger's timer before building any properties. A second call before capture
     * passes a newer start time, which shortens the TimeToCapture later read by logImageCaptured.
     */
    @JvmStatic
    public fun logCameraOpened(
        manager: EventLogger,
        flowType: String,
        source: String,
        credential: CameraCredential,
        documentType: DocumentType,
        isDeeplearn: Boolean = true,
        autoCaptureVariant: String = "",
        totalRamSize: Long,
        availableRamSize: Long,
        kycConfigName: String = "",
        variant: String = "",
        onboardingPartner: String = "",
    ) {
        // Start point for the TimeToCapture value reported by logImageCaptured
        manager.timer.start(System.currentTimeMillis())

        val actualUsage = CredentialUsage.describe(credential)
        val type = DocumentTypeLabels.label(documentType)
        val originalSetting = if (isDeeplearn) "Deeplearn" else "Custom"
        // KycStatus is read from the logger when the event is built, so it reflects whatever
        // status the logger holds at that moment.
        val kycStatus = manager.kycStatus
        // Only KTP is treated as a card, so every other DocumentType value is reported as FACE.
        val detectionType = if (documentType==DocumentType.KTP) "CARD" else "FACE"

        val properties = mutableMapOf<String, Any>()
        properties["FlowType"] = flowType
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["Type"] = type
        properties["OriginalSetting"] = originalSetting
        properties["ActualUsage"] = actualUsage
        properties["KycStatus"] = kycStatus
        properties["AutoCaptureVariant"] = autoCaptureVariant
        // ExperimentName is a fixed value for this event and does not come from a parameter.
        properties["ExperimentName"] = "OldBackNavigationUI"
        properties["TotalRAMSize"] = totalRamSize
        properties["AvailableRAMSize"] = availableRamSize
        properties["DetectionType"] = detectionType
        properties["KycConfigName"] = kycConfigName
        properties["Variant"] = variant
        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        val event = "GP KYC Camera Opened"

        manager.logEvent(event, properties)
    }


    /**
     * documentType may be null. When it is, Type becomes NA and DetectionType becomes FACE,
     * because null never equals KTP.
     */
    @JvmStatic
    public fun logImageDetected(
        manager: EventLogger,
        flowType: String,
        documentType: DocumentType?,
        source: String,
        credential: CameraCredential,
        captureMode: String,
        autoCaptureVariant: String?,
        timeToDetectFace: Long?,
        imageQualityFeedback: String?,
        detectionResult:String?,
        kycConfigName: String?,
        onboardingPartner: String?,
    ) {

        val type = if (documentType !=null) DocumentTypeLabels.label(documentType) else "NA"

        val actualUsage = CredentialUsage.describe(credential)
        val kycStatus = manager.kycStatus
        val detectionType = if (documentType==DocumentType.KTP) "CARD" else "FACE"

        // The map allows nulls, so ImageQualityFeedback, DetectionResult, KycConfigName and
        // OnboardingPartner are sent as null when missing.
        val properties = mutableMapOf<String, Any?>()
        properties["Source"] = source
        properties["FlowType"] = flowType
        properties["Type"] = type
        properties["OnboardingPartner"] = onboardingPartner
        properties["KycStatus"] = kycStatus
        properties["ActualUsage"] = actualUsage
        properties["CaptureMode"] = captureMode
        properties["AutoCaptureVariant"] = autoCaptureVariant ?: "NA"
        // Here a missing detection time is sent as the string NA. The good-quality and
        // quality-error events send -1L instead, so TimeToDetectFace changes type from one event
        // to another.
        properties["TimeToDetectFace"] = timeToDetectFace ?: "NA"
        properties["ImageQualityFeedback"] = imageQualityFeedback
        properties["DetectionType"] = detectionType
        properties["DetectionResult"] = detectionResult
        properties["KycConfigName"] = kycConfigName
        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        val event = "GP KYC Image Detected"

        manager.logEvent(event, properties)
    }

    /**
     * Takes the same inputs and derives the same Type, ActualUsage, KycStatus and DetectionType as
     * logImageDetected. It differs in the event name and in how a missing detection time is sent.
     */
    @JvmStatic
    public fun logGoodQualityImageDetected(
        manager: EventLogger,
        flowType: String,
        documentType: DocumentType?,
        source: String,
        credential: CameraCredential,
        captureMode: String,
        autoCaptureVariant: String?,
        timeToDetectFace: Long?,
        imageQualityFeedback: String?,
        detectionResult: String?,
        kycConfigName: String?,
        onboardingPartner: String?,
    ) {
        val type = if (documentType != null) DocumentTypeLabels.label(documentType) else "NA"
        val actualUsage = CredentialUsage.describe(credential)
        val kycStatus = manager.kycStatus
        val detectionType = if (documentType==DocumentType.KTP) "CARD" else "FACE"

        val properties = mutableMapOf<String, Any?>()
        properties["FlowType"] = flowType
        properties["Type"] = type
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["KycStatus"] = kycStatus
        properties["ActualUsage"] = actualUsage
        properties["CaptureMode"] = captureMode
        properties["AutoCaptureVariant"] = autoCaptureVariant ?: "NA"
        // A missing detection time becomes the Long -1 rather than NA.
        properties["TimeToDetectFace"] = timeToDetectFace ?: -1L
        properties["ImageQualityFeedback"] = imageQualityFeedback
        properties["DetectionType"] = detectionType
        properties["DetectionResult"] = detectionResult
        properties["KycConfigName"] = kycConfigName

        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }

        val event = "GP KYC Good Quality Image Detected"

        manager.logEvent(event, properties)
    }
    /**
     * Sends everything the good-quality event sends, plus ErrorMessage and StatusCode. Both are
     * passed through as given, including null.
     */
    @JvmStatic
    public fun logImageQualityError(
        manager: EventLogger,
        flowType: String,
        documentType: DocumentType?,
        source: String,
        credential: CameraCredential,
        captureMode: String,
        autoCaptureVariant: String?,
        timeToDetectFace: Long?,
        imageQualityFeedback: String?,
        detectionResult:String?,
        errorMessage:String?,
        statusCode:String?,
        kycConfigName: String?,
        onboardingPartner: String?,
    ) {

        val type = if (documentType !=null) DocumentTypeLabels.label(documentType) else "NA"
        val actualUsage = CredentialUsage.describe(credential)
        val kycStatus = manager.kycStatus
        val detectionType = if (documentType==DocumentType.KTP) "CARD" else "FACE"

        val properties = mutableMapOf<String, Any?>()

        properties["FlowType"] = flowType
        properties["Type"] = type
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["KycStatus"] = kycStatus
        properties["ActualUsage"] = actualUsage
        properties["CaptureMode"] = captureMode
        properties["AutoCaptureVariant"] = autoCaptureVariant ?: "NA"
        properties["TimeToDetectFace"] = timeToDetectFace ?: -1L
        properties["ImageQualityFeedback"] = imageQualityFeedback
        properties["DetectionType"] = detectionType
        properties["DetectionResult"] = detectionResult
        properties["ErrorMessage"] = errorMessage
        properties["StatusCode"] = statusCode
        properties["KycConfigName"] = kycConfigName

        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }

        val event = "GP KYC Image Quality Error"

        manager.logEvent(event, properties)
    }

    /**
     * source and onboardingPartner default to empty strings and are sent as they are. No
     * PelteViaFlow key is added for any source.
     */
    @JvmStatic
    public fun logImageCaptureClicked(
        manager: EventLogger,
        flowType: String,
        documentType: DocumentType,
        source: String = "", onboardingPartner: String = "",
    ) {
        val type = DocumentTypeLabels.label(documentType)

        val properties = mutableMapOf<String, Any>()
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["FlowType"] = flowType
        properties["Type"] = type

        val event = "GP KYC Image Capture Clicked"
        manager.logEvent(event, properties)
    }

    /**
     * Sends the largest property set in this object. It combines the logger's timer reading,
     * optional capture metadata, the fixed preview experiment name and the caller's elapsed times.
     */
    @JvmStatic
    public fun logImageCaptured(
        manager: EventLogger,
        flowType: String,
        credential: CameraCredential,
        documentType: DocumentType?,
        captureMode: String,
        isDeeplearn: Boolean = true,
        autoCaptureVariant: String?,
        metaData: CustomCameraCaptureMetaData?,
        autoCaptureAttempts:Int?,
        timeToDetectFace:Long?,
        imageQualityFeedback:String?,
        isEnabled:Boolean,
        source: String,
        detectionResult:String?,
        kycConfigName: String?,
        variant: String = "",
        onboardingPartner: String = "",
        totalElapsedTime: Long = 0,
        elapsedTime: Long = 0,
        methodName: String = "",
        userComment: String = "",

    ) {

        val actualUsage = CredentialUsage.describe(credential)
        // The timer was last started by logCameraOpened, so this reading depends on that call's
        // timing. The reading is taken before the other derived values are computed.
        val timeToCapture = manager.timer.read()
        val type = if (documentType !=null) DocumentTypeLabels.label(documentType) else "NA"
        val originalSetting = if (isDeeplearn) "Deeplearn" else "Custom"
        val kycStatus = manager.kycStatus
        val detectionType = if (documentType==DocumentType.KTP) "CARD" else "FACE"

        val properties = mutableMapOf<String, Any?>()
        properties["FlowType"] = flowType
        properties["TimeToCapture"] = timeToCapture
        properties["Type"] = type
        properties["OriginalSetting"] = originalSetting
        properties["ActualUsage"] = actualUsage
        properties["CaptureMode"] = captureMode
        properties["Source"] = source
        properties["OnboardingPartner"] = onboardingPartner
        properties["KycStatus"] = kycStatus
        properties["AutoCaptureVariant"] = autoCaptureVariant ?: "NA"
        // Each metadata value falls back to NA when metaData is null or the field itself is null.
        // For example, a null metaData sends NA for TimeToDetectFirstGreenFrame and for all four
        // counts.
        properties["TimeToDetectFirstGreenFrame"] = metaData?.timeToDetectFirstGreenFrame ?: "NA"
        properties["TimeToDetectFace"] = timeToDetectFace ?: -1L
        // A missing attempt count becomes -1 as an Int, while a missing detection time becomes -1
        // as a Long.
        properties["AutoCaptureAttempts"] = autoCaptureAttempts ?: -1
        properties["BlurCount"] = metaData?.blurCount ?: "NA"
        properties["CroppedCount"] = metaData?.croppedCount ?: "NA"
        properties["HighlightCount"] = metaData?.highlightCount ?: "NA"
        properties["LowlightCount"] = metaData?.lowlightCount ?: "NA"
        properties["ImageQualityFeedback"] = imageQualityFeedback
        properties["ExperimentName"] = "DisablePreviewScreen"
        // IsEnabled is sent next to the fixed ExperimentName DisablePreviewScreen.
        properties["IsEnabled"] = isEnabled
        properties["DetectionType"] = detectionType
        properties["DetectionResult"] = detectionResult
        properties["KycConfigName"] = kycConfigName
        properties["Variant"] = variant
        // Both elapsed times default to 0 and are sent as given; this function does not derive
        // them from the logger's timer.
        properties["TotalElapsedTime"] = totalElapsedTime
        properties["ElapsedTime"] = elapsedTime
        properties["MethodName"] = methodName
        properties["UserComment"] = userComment


        // The PelteViaFlow property is added only when the source matches this exact string; any
        // other spelling or casing of the source leaves it out.
        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        val event = "GP KYC Image Captured"

        manager.logEvent(event, properties)
    }


    /**
     * Has no partner parameter, so OnboardingPartner is always sent as an empty string.
     * ExperimentName and Variant are fixed values rather than inputs.
     */
    @JvmStatic
    public fun logSelfiePrepareReadyCtaClicked(manager: EventLogger, flowType: String, source: String, screenType: String) {

        val properties = mutableMapOf<String, Any>()
        properties["FlowType"] = flowType
        properties["Source"] = source
        properties["OnboardingPartner"] = ""
        properties["ExperimentName"] = "SelfiePrepareInfoOption"
        properties["Variant"] = "2"
        // screenType is a plain string here, while logCustomCameraError builds the same key from a
        // Size.
        properties["ScreenType"] = screenType

        if(source == "Peltevia Jago"){
            properties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }

        val event = "GP KYC Selfie Prepare Ready CTA Clicked"
        manager.logEvent(event, properties)
    }


}
