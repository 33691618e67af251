/*
 * Drives one face challenge screen from the intent's extras. The lazily built repository, capture
 * starter and view model share the token and challenge id, and the view model's state stream
 * decides what the screen shows. Tapping capture asks the view model to start a capture; the
 * capture starter holds the lambda that opens the camera and gets the capture screen's result
 * back. Every ending, whether verified, error or back, goes through finishWith, which posts the
 * result to FlowResults and returns it to the opener.
 */
package peltevia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.iab.digitalidentity.sdk.base.ThemedBaseActivity
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import unnamed.Analytics
import unnamed.CaptureStarter
import unnamed.DispatcherProvider
import unnamed.FlowResults
import unnamed.NavigationAction
import unnamed.PelteViaChallengeViewModel
import unnamed.PelteViaRepository
import unnamed.PelteViaUiState
import unnamed.R
import unnamed.RetryKey
import unnamed.SdkCore
import unnamed.toExtraData

/**
 * The face-recognition challenge (on demand from the launcher, or the identity check's challenge
 * step): creates the challenge (or reads the opener's), shows its question, takes a selfie with
 * the capture screen, uploads it and submits the answer. Verified closes with RESULT_OK; the
 * result reaches the launcher's challenge observers.
 */
class PelteViaChallengeActivity : ThemedBaseActivity() {
    /**
     * Token and challenge id are read from the extras once, on first use; a missing extra becomes
     * an empty string.
     */
    private val repository by lazy { PelteViaRepository(intent.getStringExtra("token").orEmpty(), intent.getStringExtra("challenge_id").orEmpty()) }
    private val captureStarter by lazy { CaptureStarter(repository) { openCamera() } }
    /**
     * The factory runs only when the provider holds no view model yet, so a recreated screen keeps
     * the existing one.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PelteViaChallengeViewModel(DispatcherProvider, Analytics(), captureStarter, repository) as T
        })[PelteViaChallengeViewModel::class.java]
    }
    private val progress by lazy { requireViewById<ProgressBar>(R.id.challenge_progress) }
    private val capture by lazy { requireViewById<Button>(R.id.challenge_capture) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pelte_via_challenge)
        // Without the SDK set up there is no challenge to run.
        if (SdkCore.graph == null) {
            // The opener gets result code -5 with no data, and the view model is never built.
            setResult(-5)
            finish()
            return
        }
        // These fields are set again on each creation, recreated or not, from the same extras.
        with(viewModel) {
            token = intent.getStringExtra("token").orEmpty()
            partner = intent.getStringExtra("partner").orEmpty()
            isOnDemand = intent.getBooleanExtra("isOnDemandChallenge", false)
            transactionId = repository.challengeId
            sessionId = intent.getStringExtra("challenge_correlation_id").orEmpty()
            flow = intent.getSerializableExtra("peltevia_flow") as? PelteViaFlow
        }
        // The observer is tied to this screen's lifecycle, so it gets the latest state again after
        // recreation.
        viewModel.state.observe(this) { render(it) }
        // Showing progress hides the button, so it cannot be tapped again while a capture starts.
        capture.setOnClickListener {
            showProgressIndicator()
            viewModel.startCapture("Init", true, false)
        }
        onBackPressedDispatcher.addCallback(this) { closeChallenge() }
        // A restored screen starts neither call again; only a fresh start does.
        if (savedInstanceState != null) return
        // An on-demand challenge (or one without an id) is created first; the opener's is read.
        if (viewModel.isOnDemand || repository.challengeId.isBlank()) {
            viewModel.shouldCreateChallenge = true
            viewModel.createChallenge()
        } else {
            viewModel.fetchQuestions()
        }
    }

    private fun render(state: PelteViaUiState) {
        when (state) {
            is PelteViaUiState.Questions -> {
                hideProgressIndicator()
                // The questions are shown first, then the instructions, one per line.
                requireViewById<TextView>(R.id.challenge_instructions).text =
                    (state.questionTexts + state.instructions).joinToString("\n")
            }
            PelteViaUiState.CameraClosed -> hideProgressIndicator()
            is PelteViaUiState.Failed -> {
                hideProgressIndicator()
                requireViewById<TextView>(R.id.challenge_status).text = state.failureMessage
                // A failed capture leaves the button visible and relabelled, so the user can take
                // the selfie again.
                capture.setText(R.string.challenge_retake)
            }
            is PelteViaUiState.Verified ->
                finishWith(DocumentVerificationResultStatus.COMPLETED, viewModel.sessionStore.verificationToken, null)
            is PelteViaUiState.ChallengeCreationError -> showApiError(state.errorType, RetryKey.API_CREATE_CHALLENGE)
            is PelteViaUiState.QuestionsError -> showApiError(state.errorType, RetryKey.API_FETCH_CHALLENGE_QUESTIONS)
            is PelteViaUiState.ChallengeError -> showApiError(state.errorType, RetryKey.API_SUBMIT_CHALLENGE_ANSWER)
            else -> showProgressIndicator()
        }
    }

    private fun showProgressIndicator() {
        progress.visibility = View.VISIBLE
        capture.visibility = View.GONE
    }

    fun hideProgressIndicator() {
        progress.visibility = View.GONE
        capture.visibility = View.VISIBLE
    }

    /** A failed server call: retry repeats it; close ends the challenge with the error. */
    fun showApiError(errorType: ApiErrorType, key: RetryKey) {
        // Only the progress bar is hidden. The dialog cannot be cancelled, so the user must pick
        // retry or close.
        progress.visibility = View.GONE
        AlertDialog.Builder(this).setTitle(R.string.challenge_error_title)
            .setMessage(errorType.message ?: getString(R.string.challenge_error_message)).setCancelable(false)
            .setPositiveButton(R.string.challenge_retry) { _, _ -> viewModel.retry(key) }
            .setNegativeButton(R.string.challenge_close) { _, _ ->
                finishWith(DocumentVerificationResultStatus.ERROR, "", errorType.toExtraData())
            }.show()
    }

    /** The user leaves the challenge unfinished. */
    fun closeChallenge() = finishWith(DocumentVerificationResultStatus.NOT_COMPLETED, "", DigitalIdentityExtraData())

    /**
     * The capture screen is opened by class name, with the request code also passed as an extra.
     */
    private fun openCamera() {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent().setClassName(this, "capture.CaptureActivity").putExtra("request_code", CAPTURE_REQUEST), CAPTURE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are ignored here.
        if (requestCode != CAPTURE_REQUEST) return
        val path = data?.getStringExtra("intent_image_path")
        // Only RESULT_OK with a non-empty image path counts as a capture; a cancel or a missing
        // path is reported as closed.
        if (resultCode == RESULT_OK && !path.isNullOrEmpty()) captureStarter.captured(path) else captureStarter.closed()
    }

    /** Hands the end of the challenge to the launcher's observers and to the opener. */
    private fun finishWith(status: DocumentVerificationResultStatus, verificationToken: String, extra: DigitalIdentityExtraData?) {
        // The same intent goes to the launcher's observers and back to the opener, so both see the
        // status, challenge id, token and extra data.
        val data = Intent().putExtra("identity_status", status).putExtra("challenge_id", repository.challengeId)
            .putExtra("verification_token", verificationToken).putExtra("extra_flow_data", extra)
        FlowResults.post(NavigationAction.LAUNCH_ON_DEMAND_FR, data)
        // Only COMPLETED returns RESULT_OK; error and not completed both return RESULT_CANCELED.
        setResult(if (status == DocumentVerificationResultStatus.COMPLETED) RESULT_OK else RESULT_CANCELED, data)
        finish()
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the capture screen's answer.
         */
        const val CAPTURE_REQUEST = 1002
    }
}
