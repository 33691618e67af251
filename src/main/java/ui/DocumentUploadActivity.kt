/*
 * Shows the progress and failure screens for a document upload that runs as background work, and
 * returns a result code to the caller. onCreate sets injected dependencies before super.onCreate.
 * Then, if the base class reports ready, it shows the in-progress UI, reports a screen-shown
 * event, watches the tagged WorkManager job for failure details and launches UploadStatusTask. The
 * view model's uploadResult switches the screen to the failure UI, whose retry button restores the
 * in-progress state, while uploadCompleted or a true result finishes with RESULT_OK. uploadState
 * and extraData are shared across these paths and decide what onBackPressed returns.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

import unnamed.ActivityDocumentUploadBinding
import unnamed.BackPressedEventTask
import unnamed.TaskLauncher
import unnamed.DocumentUploadViewModel
import unnamed.EventReporter
import unnamed.KycInjector
import unnamed.FingerprintDialogDismissReason as KycErrorType
import unnamed.ThemeManager
import unnamed.RetryClickEventTask
import unnamed.ScreenShownEventTask
import unnamed.SystemBarInsetsListener
import unnamed.BiometricViewModelDefaultExecutor as TrackingEvent
import unnamed.PassportUploadState as TrackingStatus
import unnamed.UploadFailureEventTask
import unnamed.UploadResultTracker
import unnamed.UploadStatusTask
import unnamed.applyButtonText
import unnamed.applyContent
import unnamed.applyText
import unnamed.uiConfigProvider

class DocumentUploadActivity : KycBaseActivity<DocumentUploadViewModel>(DocumentUploadViewModel::class.java) {

    private val uiConfig by lazy {
        uiConfigProvider.documentUploadConfig(this)
    }

    private val binding by lazy {
        ActivityDocumentUploadBinding.inflate(
            layoutInflater
        )
    }
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private lateinit var animator: ViewPropertyAnimator
    /**
     * Holds one of two literal labels; onBackPressed compares it with the failure label to choose
     * the result code, so the strings must match exactly.
     */
    private var uploadState = "Document Upload Inprogress"
    /**
     * Set only when the watched work reports FAILED; if that never happens, the failure result
     * carries a null extra.
     */
    private var extraData: DigitalIdentityExtraData? = null

    /**
     * Reports the back event with the current state, then returns -2 with extraData after a
     * failure, or -8 in any other state, for example while the upload is still in progress. The
     * close button also calls this.
     */
    override fun onBackPressed() {
        val uploadViewModel = viewModel.value as DocumentUploadViewModel
        TaskLauncher.launch(
            uploadViewModel.viewModelScope,
            block = BackPressedEventTask(uploadViewModel, sessionId.value, uploadState, null)
        )
        if(uploadState == "Document Upload Failure"){
            val resultIntent = Intent().putExtra("extra_flow_data", extraData)
            setResult(-2, resultIntent)
        }else {
            setResult(-8)
        }
        finish()

    }

   override fun onCreate(savedInstanceState: Bundle?) {
       // These fields are set ahead of super.onCreate; when the injector's dependencies are null,
       // none of them are assigned here.
       val component = KycInjector.dependencies
       if (component != null) {
           themeManager = ThemeManager(component.themeConfig)
           kycCoreSdk = component.kycCoreSdkProvider.get()
           lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
           unifiedJagoKycConfigs = component.unifiedKycConfigs
           factory = component.viewModelFactory()
       }
        super.onCreate(savedInstanceState)
       // Everything below runs only when the base class reports it is ready.
       if (isReady()) {
           val root = binding.container
           val topSpace = binding.topSpace
           val bottomSpace = binding.bottomSpace
           ViewCompat.setOnApplyWindowInsetsListener(root, SystemBarInsetsListener(topSpace, bottomSpace))
           // Requesting insets right away delivers the current system bar insets to the listener
           // instead of waiting for a later pass.
           ViewCompat.requestApplyInsets(root)
           uploadState = "Document Upload Inprogress"
           animateRetryButton()
           val uploadViewModel = viewModel.value as DocumentUploadViewModel
           TaskLauncher.launch(
               uploadViewModel.viewModelScope,
               block = ScreenShownEventTask(uploadViewModel, sessionId.value, null)
           )
           // Only the first WorkInfo under this tag is checked, and only for FAILED; a missing
           // error code or message becomes an empty string. The observer is bound to this
           // activity's lifecycle.
           WorkManager.getInstance(this).getWorkInfosByTagLiveData("kyc_confirm_and_upload_job_tag_v2")
               .observe(this) { workInfoList ->
                   if (workInfoList.isNotEmpty() && workInfoList[0].state == WorkInfo.State.FAILED) {
                       extraData = DigitalIdentityExtraData(
                           KycErrorType.NETWORK,
                           workInfoList[0].outputData.getString("key_data_detailed_error_code")
                               ?: "",
                           workInfoList[0].outputData.getString("key_data_detailed_error_message")
                               ?: ""
                       )
                   }
               }
           val statusViewModel = viewModel.value as DocumentUploadViewModel
           // viewModelScope ties the task to the view model, so the task is cancelled only when
           // the view model is cleared, not when this activity is recreated.
           TaskLauncher.launch(
               statusViewModel.viewModelScope,
               block = UploadStatusTask(statusViewModel, null)
           )
       }
    }

    override fun createContentView() = binding.container

    // Shows the in-progress state; the close button only becomes usable after a delayed fade-in.
    private fun animateRetryButton() {
        binding.closeButton.apply {
            alpha = 0f
            setOnClickListener(null)
        }
        // The close button stays invisible and unclickable for 5000 ms, then fades in over 200 ms.
        // Its click listener is attached only once the animated fraction reaches 1.
        mainHandler.postDelayed({
            runOnUiThread {
                animator = binding.closeButton.animate()
                    .alpha(1f)
                    .setDuration(200L)
                    .setUpdateListener { anim ->
                        if (anim.animatedFraction == 1f) {
                            binding.closeButton.setOnClickListener { onBackPressed() }
                        }
                    }
                animator.start()
            }
        }, 5000L)
        binding.illustration.applyContent(uiConfig.inProgress.illustration)
        binding.titleView.applyText(uiConfig.inProgress.title, false)
        binding.descriptionView.applyText(uiConfig.inProgress.description, false)
        // isEnabled is reset because the retry click disables the button.
        binding.progressView.visibility = View.VISIBLE
        binding.retryButton.visibility = View.GONE
        binding.retryButton.isEnabled = true
    }

    /**
     * Only a true value finishes; false, or a value that arrives while already finishing, does
     * nothing.
     */
    private fun finishWithResult(result: Boolean) {
        if (result && !isFinishing) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun observeModelState() {
        super.observeModelState()
        val uploadViewModel = viewModel.value as DocumentUploadViewModel
        // uploadCompleted can finish the screen on its own, separately from the true branch of
        // onUploadResult.
        uploadViewModel.uploadCompleted.observe(this) { finishWithResult(it) }
        uploadViewModel.uploadResult.observe(this) { onUploadResult(it) }
    }

    /**
     * true finishes with RESULT_OK, false switches to the failure screen, and null is ignored.
     * UploadResultTracker.track runs for every value, including null.
     */
    private fun onUploadResult(isUploaded: Boolean?) {
        UploadResultTracker.track()
        when (isUploaded) {
            true -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            false -> {
                uploadState = "Document Upload Failure"
                binding.apply {
                    // Drops the pending 5000 ms fade from animateRetryButton so it cannot run
                    // later, then shows the close button at full alpha with its listener at once.
                    mainHandler.removeCallbacksAndMessages(null)
                    closeButton.apply {
                        alpha = 1f
                        setOnClickListener { onBackPressed() }
                    }
                    illustration.applyContent(uiConfig.failure.illustration)
                    titleView.applyText(
                        uiConfig.failure.title,
                        false
                    )
                    descriptionView.applyText(
                        uiConfig.failure.description,
                        false
                    )
                    progressView.visibility = View.GONE
                    retryButton.applyButtonText(uiConfig.failure.buttonText)
                    retryButton.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // Disabling the button on click keeps repeated taps from starting
                            // several retries; animateRetryButton enables it again while hiding
                            // it.
                            isEnabled = false
                            val uploadViewModel = viewModel.value as DocumentUploadViewModel
                            TaskLauncher.launch(
                                uploadViewModel.viewModelScope,
                                block = RetryClickEventTask(uploadViewModel, sessionId.value, null)
                            )
                            retryUpload()
                        }
                    }
                }
                // The failure event is reported after the failure UI is in place.
                val uploadViewModel = viewModel.value as DocumentUploadViewModel
                TaskLauncher.launch(
                    uploadViewModel.viewModelScope,
                    block = UploadFailureEventTask(uploadViewModel, sessionId.value, null)
                )
            }
            else -> {}
        }
    }

    /**
     * Reports a DOCUMENTS_CONFIRMED event marked as retried, with the builder's process id and
     * metadata. It then clears the SDK's upload-failed flag, resets the state and in-progress UI,
     * and starts a fresh UploadStatusTask.
     */
    private fun retryUpload(){
        val builder = kycCoreSdk.newEventBuilder().apply {
            setEvent(TrackingEvent.DOCUMENTS_CONFIRMED)
            setStatus(TrackingStatus.PASSPORT_UPLOADING)
        }
        val processId = builder.processId()
        val metaData = builder.metaData()
        val currentSessionId = sessionId
        EventReporter.report(builder, retried = true, processId = processId, metaData = metaData, sessionId = currentSessionId.value)
        kycCoreSdk.setUploadFailed(false)
        uploadState = "Document Upload Inprogress"
        animateRetryButton()
        val uploadViewModel = viewModel.value as DocumentUploadViewModel
        TaskLauncher.launch(
            uploadViewModel.viewModelScope,
            block = UploadStatusTask(uploadViewModel, null)
        )
    }

    companion object
}
