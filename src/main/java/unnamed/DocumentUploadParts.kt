/*
 * Tracks the upload job that DocumentSubmitter enqueues and tells the upload screen whether it
 * succeeded. DocumentUploadViewModel reads the SDK's upload-failed flag first, then waits on
 * WorkManager for the jobs under DocumentSubmitter.TAG and posts the outcome to uploadResult. The
 * small suspend task classes wrap that check and the screen's analytics events so they can run in
 * a coroutine scope. KycEventBuilder and EventReporter record one SDK step and resubmit the
 * documents when that step is DOCUMENTS_CONFIRMED. The remaining parts build the screen's text
 * configs from string resources, small view helpers and a binding over the inflated layout.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The parts that the document upload screen (ui.DocumentUploadActivity) uses.

/** Follows the confirm-and-upload job (DocumentSubmitter's work) for the upload screen. */
class DocumentUploadViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    /** Nothing built posts it; true closes the screen with RESULT_OK. */
    val uploadCompleted = MutableLiveData<Boolean>()

    /** True once the upload job succeeded, false once it failed or was cancelled. */
    val uploadResult = MutableLiveData<Boolean?>()

    fun track(event: String, properties: Map<String, Any?>) = dependencies.analytics.track(event, properties)

    /**
     * An upload the SDK already marked failed answers false at once; otherwise waits for the first
     * job under the tag to finish, and a failed or cancelled job marks the upload failed.
     */
    suspend fun checkUploadStatus() {
        // If the injector or its provider is missing, core is null. That skips this shortcut, and
        // a later failure then cannot set the SDK flag.
        val core = KycInjector.dependencies?.kycCoreSdkProvider?.get()
        if (core?.isUploadFailed() == true) {
            uploadResult.postValue(false)
            return
        }
        // With no submitter graph there is no job to watch, so this returns without posting and
        // uploadResult keeps whatever value it had.
        val submitter = SdkCore.graph?.submitterProvider?.get() ?: return
        // The first call suspends until an emitted list is non-empty and its first entry has
        // finished (SUCCEEDED, FAILED or CANCELLED). Only index 0 is checked, so [RUNNING] keeps
        // waiting and [FAILED] ends the wait.
        val job = submitter.workManager.value.getWorkInfosByTagFlow(DocumentSubmitter.TAG)
            .first { it.isNotEmpty() && it[0].state.isFinished }[0]
        val succeeded = job.state == WorkInfo.State.SUCCEEDED
        // Setting the flag makes the next checkUploadStatus call post false at once, without
        // waiting on WorkManager.
        if (!succeeded) core?.setUploadFailed(true)
        // postValue lets the check finish on any thread; observers get the value on the main
        // thread.
        uploadResult.postValue(succeeded)
    }
}

/**
 * Wraps the status check as a suspend lambda; the scope it is given is not used.
 */
class UploadStatusTask(private val viewModel: DocumentUploadViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkUploadStatus()
}

/**
 * Records that the uploading screen was shown, tagged with the session id.
 */
class ScreenShownEventTask(private val viewModel: DocumentUploadViewModel, private val sessionId: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.track("GP KYC Document Uploading Screen Viewed", mapOf("KYCSessionID" to sessionId))
}

class BackPressedEventTask(private val viewModel: DocumentUploadViewModel, private val sessionId: String, private val screen: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.track("GP KYC Back Pressed", mapOf("Screen" to screen, "KYCSessionID" to sessionId))
}

class RetryClickEventTask(private val viewModel: DocumentUploadViewModel, private val sessionId: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.track("GP KYC Document Upload Retry Clicked", mapOf("KYCSessionID" to sessionId))
}

class UploadFailureEventTask(private val viewModel: DocumentUploadViewModel, private val sessionId: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.track("GP KYC Document Upload Failure Screen Viewed", mapOf("KYCSessionID" to sessionId))
}

/**
 * Only writes a fixed debug line under the DocumentUploadActivity tag.
 */
object UploadResultTracker {
    @JvmStatic
    fun track() = KycLogger.debug("upload result", "DocumentUploadActivity")
}

/** A step of the identity check as the SDK records it, with its passport upload status. */
class KycEventBuilder {
    /**
     * Set only through setEvent. While it is null, metaData reports an empty "Event" value.
     */
    var event: BiometricViewModelDefaultExecutor? = null
        private set
    var status: PassportUploadState? = null
        private set

    fun setEvent(event: BiometricViewModelDefaultExecutor) {
        this.event = event
    }

    fun setStatus(status: PassportUploadState) {
        this.status = status
    }

    /** The launch's correlation id. */
    fun processId(): String = SdkCore.graph?.stateProvider?.get()?.correlationId.orEmpty()

    /**
     * Example: with event DOCUMENTS_CONFIRMED and no status set, this gives {"Event":
     * "DOCUMENTS_CONFIRMED", "Status": ""}.
     */
    fun metaData(): Map<String, String> = mapOf("Event" to event?.name.orEmpty(), "Status" to status?.name.orEmpty())
}

object EventReporter {
    /** Records the step; confirmed documents are submitted again for upload. */
    fun report(builder: KycEventBuilder, retried: Boolean, processId: String, metaData: Map<String, String>, sessionId: String) {
        // On a duplicate key the right-hand map wins, so a "ProcessId" or "KYCSessionID" inside
        // metaData is overwritten.
        KycCoreSdk.analytics().track("GP KYC New Task", metaData + mapOf("Retried" to retried, "ProcessId" to processId, "KYCSessionID" to sessionId))
        // resubmit waits until the unique work is enqueued, so this call blocks its thread until
        // then; any other event only gets tracked.
        if (builder.event == BiometricViewModelDefaultExecutor.DOCUMENTS_CONFIRMED) SdkCore.graph?.submitterProvider?.get()?.resubmit()
    }
}

// The screen's texts: the launch configs' theme parts carry no values, so they are its strings.

class UploadStateConfig(val illustration: Int, val title: TextContent, val description: TextContent, val buttonText: String? = null)

/**
 * Only the failure state carries button text, which is used for the retry button.
 */
class DocumentUploadUiConfig(val inProgress: UploadStateConfig, val failure: UploadStateConfig)

object UiConfigProvider {
    /**
     * Reads the strings from the activity's resources on each call, so they follow its current
     * locale.
     */
    fun documentUploadConfig(activity: Activity) = DocumentUploadUiConfig(
        UploadStateConfig(R.drawable.document_upload_illustration, TextContent(activity.getString(R.string.document_upload_title)),
            TextContent(activity.getString(R.string.document_upload_description))),
        UploadStateConfig(R.drawable.ic_something_wrong, TextContent(activity.getString(R.string.document_upload_failed_title)),
            TextContent(activity.getString(R.string.document_upload_failed_description)), activity.getString(R.string.document_upload_retry)))
}

/**
 * Every base activity gets the same singleton.
 */
val KycBaseActivity<*>.uiConfigProvider: UiConfigProvider
    get() = UiConfigProvider

fun ImageView.applyContent(illustration: Int) = setImageResource(illustration)

fun TextView.applyText(content: TextContent?, bold: Boolean) = ViewStyler.applyText(this, content, bold)

/**
 * A null text clears the button.
 */
fun Button.applyButtonText(text: String?) {
    this.text = text.orEmpty()
}

/**
 * Each lookup uses !!, so a layout missing any of these ids throws a NullPointerException when the
 * binding is built.
 */
class ActivityDocumentUploadBinding(val container: View) {
    val topSpace: View = container.findViewById<View>(R.id.document_upload_top_space)!!
    val bottomSpace: View = container.findViewById<View>(R.id.document_upload_bottom_space)!!
    val closeButton: ImageView = container.findViewById<ImageView>(R.id.document_upload_close)!!
    val illustration: ImageView = container.findViewById<ImageView>(R.id.document_upload_illustration)!!
    val titleView: TextView = container.findViewById<TextView>(R.id.document_upload_title)!!
    val descriptionView: TextView = container.findViewById<TextView>(R.id.document_upload_description)!!
    val progressView: View = container.findViewById<View>(R.id.document_upload_progress)!!
    val retryButton: Button = container.findViewById<Button>(R.id.document_upload_retry)!!

    companion object {
        /**
         * Inflating with no parent means the root's layout params are not applied until the view
         * is attached.
         */
        fun inflate(inflater: LayoutInflater) = ActivityDocumentUploadBinding(inflater.inflate(R.layout.activity_document_upload, null))
    }
}
