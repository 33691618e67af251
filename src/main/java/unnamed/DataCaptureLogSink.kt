package unnamed

import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every method is gated on dataCapture.appDebugLogs. When that flag is off, nothing is logged,
 * uploaded or submitted.
 */
class DataCaptureLogSink(
    private val container: AppContainer,
) : LogSink {

    override fun uploadLogs(onboardingId: String, sourceId: String) {
        if (AppContainer.instance.configs.current.dataCapture.appDebugLogs) {
            val message =
                "Initiating log upload for partner: $onboardingId, onboardingPartner: $sourceId"
            AppLogger.instance.log(message, "DataCaptureHelper")

            val session = AppContainer.dataCaptureSession
            val inputData = session.createInputData(onboardingId, sourceId)
            if (inputData != null) {
                AppContainer.instance.uploadService.get().upload(inputData)
            }
            // The session is finished even when createInputData returned null and nothing was
            // uploaded.
            session.finish(onboardingId, sourceId)
        }
    }

    private fun uploadPendingLogs(onboardingId: String, sourceId: String, flowTag: String) {
        if (AppContainer.instance.configs.current.dataCapture.appDebugLogs) {
            val message =
                "Initiating pending log upload for partner: $onboardingId, onboardingPartner: $sourceId"
            AppLogger.instance.log(message, "DataCaptureHelper")

            val session = AppContainer.dataCaptureSession
            val inputData = session.createInputData(onboardingId, sourceId)
            if (inputData != null) {
                // The copy replaces dataSource with the new flowTag, so pending logs are uploaded
                // under the flow being started.
                AppContainer.instance.uploadService.get().upload(inputData.copy(dataSource = flowTag))
            }
            session.finish(onboardingId, sourceId)
        }
    }

    override fun createLogDirectory(
        flowTag: String,
        flowType: FlowType,
        outcome: VerificationOutcome,
        onboardingId: String,
        sourceId: String
    ) {
        if (AppContainer.instance.configs.current.dataCapture.appDebugLogs) {
            val message =
                "Creating new log directory for partner: $onboardingId, onboardingPartner: $sourceId, flowType: $flowType, apiRoute: $outcome"
            AppLogger.instance.log(message, "DataCaptureHelper")

            val config = AppContainer.instance.configs.current
            val session = AppContainer.dataCaptureSession
            val environment = AppContainer.currentEnvironment
            // The cast throws ClassCastException if the current environment is not an
            // EnvironmentConfig.
            val environmentCode = (environment as EnvironmentConfig).environment.code.toString()

            // The formatter uses the device's default time zone and locale, not UTC.
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            val now = dateFormat.format(Date())

            val logDirectory = "kyc_logs_${session.currentSessionId()}_${environmentCode}_${now}"

            // Logs pending from the earlier session are uploaded and finished before the new
            // directory's input data is submitted.
            uploadPendingLogs(onboardingId, sourceId, flowTag)
            AppLogger.instance.log(logDirectory)
            AppLogger.instance.log(
                "New log session created with Directory: $logDirectory & Session ID: ${session.currentSessionId()}",
                "DataCaptureHelper"
            )

            // A fresh request id is drawn on each call, after the pending upload has finished the
            // previous session.
            val uploadRequestId = session.nextRequestId()
            val action = DataCaptureAction.LOGS
            val inputData = DataCaptureInputData(
                logDirectory,
                flowTag,
                uploadRequestId,
                onboardingId,
                sourceId,
                action,
                flowType,
                outcome,
                config.bestFrameConfig.isDebugMode,
                frameRetryLimit = config.dataCapture.frameRetryLimit
            )
            AppLogger.instance.log("DataCaptureInputData created: $inputData", "DataCaptureHelper")
            session.submit(inputData)
        }
    }
}
