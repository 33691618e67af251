/*
 * Shows one status panel, reached through binding.statusView, in one of several looks: countdown,
 * idle, API error, upload failure or plain status. Each look is styled from the matching section
 * of the CountdownStyle kept in state. bind() stores that style and wires the header icon and the
 * action button, so the other calls use the default style until bind() has run. Each look first
 * cancels and clears the timer held by statusView, then sets the progress view's colour and fill,
 * the icon, the countdown text, the title, the subtitle, the detail and the panel button.
 * startCountdown() is the only method that creates and starts a timer.
 */
package a

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import unnamed.ButtonClickListener
import unnamed.CountdownLayoutBinding
import unnamed.CountdownStyle
import unnamed.ErrorRetryClickListener
import unnamed.FailureType
import unnamed.IconClickListener
import unnamed.SpaceInsetsListener
import unnamed.StatusClickListener
import unnamed.StatusCountDownTimer
import unnamed.TextSetter
import unnamed.UploadRetryClickListener
import unnamed.ViewStyler

class CountdownLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
  @JvmField
  val binding = CountdownLayoutBinding.inflate(LayoutInflater.from(context), this)
  @JvmField
  var state = CountdownStyle()

  fun bind(
    state: CountdownStyle,
    onAction: () -> Unit,
    showAction: Boolean,
    onSkip: () -> Unit,
  ) {
    this.state = state

    binding.root.apply {
      // The listener is given insetSpace; requestApplyInsets asks for a new insets pass, so the
      // listener also runs when insets were dispatched before it was set.
      ViewCompat.setOnApplyWindowInsetsListener(this, SpaceInsetsListener(binding.insetSpace, null))
      ViewCompat.requestApplyInsets(this)
    }

    ViewStyler.styleBackground(binding.root, state.background)
    ViewStyler.styleBackground(binding.header, state.header.background)
    binding.headerIcon.apply {
      ViewStyler.styleImage(this, state.header.icon)
      // The header icon runs onAction, while the action button below runs onSkip.
      setOnClickListener(IconClickListener(onAction))
    }
    ViewStyler.styleText(binding.headerTitle, state.header.title, false)

    binding.actionButton.apply {
      // GONE, unlike INVISIBLE, gives up the button's space in the ConstraintLayout.
      setVisibility(if (showAction) View.VISIBLE else View.GONE)
      ViewStyler.styleButton(this, state.actionButton)
      setOnClickListener(ButtonClickListener(onSkip))
    }
  }

  fun startCountdown(
    millis: Long,
    title: String?,
    subtitle: String?,
    onFinish: () -> Unit,
  ) {
    val flipper = binding.statusView
    val s = state.countdown

    // Ensure existing timer is cancelled
    flipper.timer?.cancel()
    // Cleared here; the new timer is stored only after the panel is set up.
    flipper.timer = null

    val progress = flipper.binding
    val progressSpan = progress.timerProgress
    progressSpan.setTimerColor(s.timerColor)
    // The countdown starts with empty progress at 0, whereas the other looks set it full at 1.
    progressSpan.setProgress(0f)

    progress.icon.setVisibility(View.GONE)
    val speedView = progress.countdownText
    speedView.setVisibility(View.VISIBLE)
    // Integer division truncates, so 4500 ms shows as 4.
    val seconds = millis / 1000
    val secondsText = seconds.toString()
    ViewStyler.styleText(speedView, s.countdownText, false)
    if (secondsText.isNotBlank()) {
      speedView.text = secondsText
    }

    val titleView = progress.title
    ViewStyler.styleText(titleView, s.title, false)
    // Styling runs first, and the caller's text replaces it only when non-blank; a null or blank
    // title keeps the text left by styleText.
    if (!title.isNullOrBlank()) {
      titleView.text = title
    }

    val subtitleView = progress.subtitle
    ViewStyler.styleText(subtitleView, s.subtitle, false)
    if (!subtitle.isNullOrBlank()) {
      subtitleView.text = subtitle
    }

    progress.detail.setVisibility(View.GONE)
    progress.actionButton.setVisibility(View.GONE)

    // Tick interval is 1/360 of the total duration
    val timer = StatusCountDownTimer(millis, progress, onFinish, millis / 360L)
    // Stored before start() so that the next change of look can cancel it. With millis 36000 the
    // interval is 100 ms, and below 360 ms the division gives 0.
    flipper.timer = timer
    timer.start()
  }

  fun reset() {
    val s = state.idle
    val flipper = binding.statusView
    flipper.timer?.cancel()
    flipper.timer = null

    val progress = flipper.binding
    val progressSpan = progress.timerProgress
    progressSpan.setTimerColor(s.timerColor)
    // Idle shows full progress and the icon in place of the countdown number.
    progressSpan.setProgress(1f)

    progress.icon.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleImage(this, s.icon)
    }
    progress.countdownText.setVisibility(View.GONE)
    // Only the style is applied here; caller text is not taken, unlike in startCountdown() and
    // showStatus().
    ViewStyler.styleText(progress.title, s.title, false)
    ViewStyler.styleText(progress.subtitle, s.subtitle, false)

    progress.detail.setVisibility(View.GONE)
    progress.actionButton.setVisibility(View.GONE)
  }

  fun showError(retryable: Boolean, onRetry: (View) -> Unit): FailureType {
    // Retryable and non-retryable errors use separate style sections but share the same panel
    // views.
    val s = if (retryable) state.retryableError else state.error
    val flipper = binding.statusView
    flipper.timer?.cancel()
    flipper.timer = null

    val error = flipper.binding
    val errorSpan = error.timerProgress
    errorSpan.setTimerColor(s.timerColor)
    errorSpan.setProgress(1f)

    error.icon.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleImage(this, s.icon)
    }
    error.countdownText.setVisibility(View.GONE)
    ViewStyler.styleText(error.title, s.title, false)
    ViewStyler.styleText(error.subtitle, s.subtitle, false)

    error.detail.setVisibility(View.GONE)

    error.actionButton.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleActionButton(this, s.button)
      // The listener receives both onRetry and the button itself.
      setOnClickListener(ErrorRetryClickListener(onRetry, this))
    }

    // The returned FailureType matches the style section chosen above.
    return if (retryable) {
      FailureType.RETRYABLE_API_ERROR
    } else {
      FailureType.NON_RETRYABLE_API_ERROR
    }
  }

  /**
   * Same steps as showError(), but with the upload-failure style sections,
   * UploadRetryClickListener and the upload FailureType values.
   */
  fun showUploadFailure(
    retryable: Boolean,
    onRetry: (View) -> Unit
  ): FailureType {
    val s = if (retryable) state.retryableUploadFailure else state.uploadFailure
    val flipper = binding.statusView
    flipper.timer?.cancel()
    flipper.timer = null

    val upload = flipper.binding
    val uploadSpan = upload.timerProgress
    uploadSpan.setTimerColor(s.timerColor)
    uploadSpan.setProgress(1f)

    upload.icon.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleImage(this, s.icon)
    }
    upload.countdownText.setVisibility(View.GONE)
    ViewStyler.styleText(upload.title, s.title, false)
    ViewStyler.styleText(upload.subtitle, s.subtitle, false)

    upload.detail.setVisibility(View.GONE)

    upload.actionButton.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleActionButton(this, s.button)
      setOnClickListener(UploadRetryClickListener(onRetry, this))
    }

    return if (retryable) {
      FailureType.RETRYABLE_UPLOAD_FAILURE
    } else {
      FailureType.NON_RETRYABLE_UPLOAD_FAILURE
    }
  }

  /**
   * Like showError() without a return value, but the caller's non-blank title and subtitle replace
   * the styled text.
   */
  fun showStatus(title: String?, subtitle: String?, onClick: (View) -> Unit) {
    val s = state.status
    val flipper = binding.statusView
    flipper.timer?.cancel()
    flipper.timer = null

    val status = flipper.binding
    val statusSpan = status.timerProgress
    statusSpan.setTimerColor(s.timerColor)
    statusSpan.setProgress(1f)

    status.icon.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleImage(this, s.icon)
    }
    status.countdownText.setVisibility(View.GONE)
    val titleView = status.title
    ViewStyler.styleText(titleView, s.title, false)
    if (!title.isNullOrBlank()) {
      titleView.text = title
    }
    val subtitleView = status.subtitle
    ViewStyler.styleText(subtitleView, s.subtitle, false)
    if (!subtitle.isNullOrBlank()) {
      subtitleView.text = subtitle
    }

    status.detail.setVisibility(View.GONE)
    status.actionButton.apply {
      setVisibility(View.VISIBLE)
      ViewStyler.styleActionButton(this, s.button)
      setOnClickListener(StatusClickListener(onClick, this))
    }
  }

  /**
   * Changes only the title and subtitle text. The timer, styling and visibility stay as they are,
   * so it works on whatever look is showing.
   */
  fun setTexts(title: String?, subtitle: String?) {
    val status = binding.statusView.binding
    val setTitle = TextSetter(status.title)
    if (!title.isNullOrBlank()) {
      setTitle(title)
    }
    val setSubtitle = TextSetter(status.subtitle)
    if (!subtitle.isNullOrBlank()) {
      setSubtitle(subtitle)
    }
  }

  companion object {
    @JvmStatic
    fun runAction(action: () -> Unit) = action()
  }
}
