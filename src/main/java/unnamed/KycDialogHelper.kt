/*
 * Builds and shows the KYC dialogs, each returning the created KycDialog, or null when the
 * activity is finishing or destroyed. Each show method takes a config, either passed in or read
 * from services.components.configProvider, and binds it into a view through DialogBinder or
 * KycDialogView. It then hands the view to DefaultDialogFactory with a dismiss lambda, shows the
 * dialog and only afterwards attaches a HandleDismissListener. Most methods keep a local clicked
 * flag that their button handlers set, so the dismiss lambda can tell a button-driven close from a
 * plain dismiss. Error reporting and analytics come lazily from KycServices and are shared across
 * all methods.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings

import design.ButtonStyle
import design.DesignButton
import design.DesignTextView

import kotlin.NoWhenBranchMatchedException
import kotlin.math.ceil

/**
 * Both collaborators are cast to their Default implementations where they are used, so any other
 * DialogFactory or error reporter implementation fails with ClassCastException at the first show
 * or report call.
 */
class KycDialogHelper @InjectConstructor constructor(
    private val dialogFactory: DialogFactory,
    private val services: KycServices
) {

    /**
     * Resolved from services on first access and reused for the lifetime of this helper.
     */
    private val errorReporter by lazy {
        services.errorReporter()
    }

    /**
     * Resolved lazily like errorReporter; only the leave-confirmation dialog and its tracking
     * helpers touch it.
     */
    private val analytics by lazy {
        services.analytics()
    }

    /**
     * Inflates the instruction layout, binds title, three tips, main image, terms and buttons from
     * dialogProperties, then shows it. onReportIssue decides the mode: when non-null the report
     * button replaces the secondary button and the dialog gets an icon button; when null the
     * secondary button shows and a plain dialog is built. onPrimaryClicked receives whether
     * secondary was pressed earlier, e.g. secondary then primary passes true, primary alone passes
     * false.
     */
    fun showInstructionDialog(
        activity: Activity,
        dialogProperties: InstructionDialogConfig,
        showTermsContainer: Boolean = false,
        suppressDismissOnSecondary: Boolean = false,
        onPrimaryClicked: (Boolean) -> Unit,
        onHandleShown: (View) -> Unit = {},
        onDismissIconClicked: () -> Unit = {},
        onSecondaryClicked: (() -> Unit)? = null,
        onReportIssue: ((ErrorReason) -> Unit)? = null
    ): KycDialog? {
        // Nothing is inflated or shown for an activity that is going away, so callers must handle
        // a null dialog.
        if (activity.isFinishing || activity.isDestroyed) return null
        // Set once a button has handled the dialog, so the dismiss callback is skipped
        var clicked = false
        // Inflated detached, with no parent and no attach; the root is handed to the dialog
        // factory further down.
        val view = LayoutInflater.from(activity).inflate(2131558520, null, false)

        // Throws NullPointerException naming the resource when a child is absent, so a layout
        // missing any required view fails here, before anything is bound.
        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val reportButton = requireView<DesignButton>(2131361947)
        val secondaryButton = requireView<DesignButton>(2131361950)
        val primaryButton = requireView<DesignButton>(2131361951)
        requireView<Barrier>(2131362216)
        val instructionImg1Iv = requireView<AppCompatImageView>(2131362282)
        val instructionImg2Iv = requireView<AppCompatImageView>(2131362283)
        val instructionImg3Iv = requireView<AppCompatImageView>(2131362284)
        val primaryImageIv = requireView<AppCompatImageView>(2131362285)
        val llTipsContainer = requireView<LinearLayout>(com.obvaria.gopay.R.id.llTipsContainer)
        val clTermsContainer = requireView<ConstraintLayout>(2131362546)
        val instructionTip1Tv = requireView<DesignTextView>(2131363018)
        val instructionTip2Tv = requireView<DesignTextView>(2131363019)
        val instructionTip3Tv = requireView<DesignTextView>(2131363020)
        val titleTv = requireView<DesignTextView>(2131363021)
        val termsAndConditionsTv = requireView<DesignTextView>(2131363026)
        val termsAgreementTv = requireView<DesignTextView>(2131363027)
        val viewBottomSheetHandler = requireView<View>(2131363147)
        // The inflated view itself is the root and must be a ConstraintLayout, otherwise this cast
        // throws.
        val root = view as ConstraintLayout

        // Groups views so the alignment lambdas and the secondary click handler can reach
        // alignedView and the two collapsible views through one object.
        val binding = InstructionDialogBinding(root, secondaryButton, titleTv, viewBottomSheetHandler)
        // Set by the secondary button and handed to the primary callback
        var secondaryClicked = false

        // Main Container
        DialogBinder.applyContainerStyle(root, dialogProperties.containerStyle)
        DialogBinder.bindTitle(titleTv, dialogProperties.title)
        // The alignment code is null when the title style sets no alignment. The three lambdas set
        // the aligned view's horizontal bias to 0, 0.5 and 1, placing it at one end, the centre or
        // the other end of the space between its horizontal constraints; DialogBinder picks which
        // one runs.
        DialogBinder.applyAlignment(
            titleTv,
            dialogProperties.title.style.alignment?.alignmentCode(),
            {
                binding.alignedView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = 0.0f
                }
            },
            {
                binding.alignedView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = 0.5f
                }
            },
            {
                binding.alignedView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalBias = 1f
                }
            })

        // Tips
        DialogBinder.applyContainerStyle(llTipsContainer, dialogProperties.tipsContainerStyle)
        // Tips are indexed 0 to 2 directly, so the collection needs at least three entries; a
        // shorter one throws here, and any entries past the third are ignored.
        DialogBinder.bindImage(instructionImg1Iv, dialogProperties.tips[0].image)
        DialogBinder.bindImage(instructionImg2Iv, dialogProperties.tips[1].image)
        DialogBinder.bindImage(instructionImg3Iv, dialogProperties.tips[2].image)
        DialogBinder.bindText(instructionTip1Tv, dialogProperties.tips[0].text, false)
        DialogBinder.bindText(instructionTip2Tv, dialogProperties.tips[1].text, false)
        DialogBinder.bindText(instructionTip3Tv, dialogProperties.tips[2].text, false)

        // This only switches the terms container on; when false its visibility stays whatever the
        // layout declares.
        if (showTermsContainer) {
            clTermsContainer.isVisible = true
        }

        DialogBinder.bindImage(primaryImageIv, dialogProperties.image)
        DialogBinder.bindText(termsAgreementTv, dialogProperties.termsAgreement, false)
        DialogBinder.bindText(termsAndConditionsTv, dialogProperties.termsAndConditions, false)

        DialogBinder.bindButton(primaryButton, dialogProperties.primaryButton)
        primaryButton.setOnClickListener {
            // Set before the callback so a later close skips onDismissIconClicked. The dialog is
            // not dismissed here and stays open after the primary action.
            clicked = true
            onPrimaryClicked(secondaryClicked)
        }
        DialogBinder.bindButton(secondaryButton, dialogProperties.secondaryButton)
        // Secondary and report buttons exclude each other: this one hides when onReportIssue is
        // supplied, and the report button hides when it is not.
        secondaryButton.isGone = onReportIssue != null

        secondaryButton.setOnClickListener {
            // With suppressDismissOnSecondary, a secondary press counts as handled, so a later
            // dismiss skips onDismissIconClicked; without it, dismissal still reports.
            if (suppressDismissOnSecondary) clicked = true
            // Remembered for the primary handler, which passes it to onPrimaryClicked.
            secondaryClicked = true
            onSecondaryClicked?.invoke()
            // Hides the binding's two collapsible views after the callback runs; the dialog itself
            // stays open.
            binding.firstCollapsibleView.visibility = View.GONE
            binding.secondCollapsibleView.visibility = View.GONE
        }

        DialogBinder.bindButton(reportButton, dialogProperties.howItWorksButton)
        reportButton.isGone = onReportIssue == null

        // The error reporter is asked to report and given a callback; clicked is set only when the
        // reporter calls back, and the reason it supplies is then forwarded to onReportIssue.
        reportButton.setOnClickListener {
            (errorReporter as DefaultErrorReporter).report(ErrorReason.SELFIE_TIMEOUT) { reason ->
                clicked = true
                onReportIssue?.invoke(reason)
            }
        }

        // The handle is tinted only when the container style supplies a handle colour, otherwise
        // the layout's background stays; either way it is then forced visible.
        dialogProperties.containerStyle.handleColor?.let {
            viewBottomSheetHandler.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewBottomSheetHandler.isVisible = true

        // Both branches show the dialog before setting its dismiss listener and then pass the
        // handle view to onHandleShown; they differ only in whether an icon button is built from
        // dialogProperties.iconButton. The trailing lambda calls onDismissIconClicked only if no
        // handler has set clicked.
        return if (onReportIssue != null) {
            (dialogFactory as DefaultDialogFactory).createWithIconButton(
                activity,
                root,
                dialogProperties.iconButton,
                dialogProperties.containerStyle
            ) {
                if (!clicked) onDismissIconClicked()
            }.apply {
                dialog.show()
                dialog.setOnDismissListener(HandleDismissListener(this))
                onHandleShown(viewBottomSheetHandler)
            }
        } else {
            (dialogFactory as DefaultDialogFactory).create(
                activity,
                root,
                dialogProperties.containerStyle
            ) {
                if (!clicked) onDismissIconClicked()
            }.apply {
                dialog.show()
                dialog.setOnDismissListener(HandleDismissListener(this))
                onHandleShown(viewBottomSheetHandler)
            }
        }
    }

    /**
     * Binds either the camera-error or the alternate camera-error config into a KycDialogView. The
     * primary button calls onPrimaryClicked when useAlternateConfig is set and onDismiss
     * otherwise, then dismisses; clicked is set first so the dismiss lambda does not call
     * onDismiss a second time.
     */
    fun showCameraErrorDialog(
        activity: Activity,
        useAlternateConfig: Boolean = false,
        onPrimaryClicked: (() -> Unit)? = null,
        onReportIssue: ((ErrorReason) -> Unit)? = null,
        onDismiss: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        var clicked = false
        val configs = services.components.configProvider.get().getConfigs(activity)
        val config = if (useAlternateConfig) configs.alternateCameraErrorConfig else configs.cameraErrorConfig

        val dialogView = KycDialogView(activity)
        dialogView.bind(config)
        val reportSettings = (errorReporter as DefaultErrorReporter).reportSettings
        // The report button shows only when report settings exist and enable CAMERA_ISSUE; null
        // settings hide it.
        dialogView.setSecondaryButtonVisible(reportSettings?.isEnabled(ErrorReason.CAMERA_ISSUE) ?: false)

        // Button listeners are attached inside apply because they call dismiss() on the dialog
        // just created.
        return (dialogFactory as DefaultDialogFactory).create(
            activity,
            dialogView,
            config.containerStyle
        ) { if (!clicked) onDismiss() }.apply {
            dialogView.setPrimaryButtonClickListener {
                clicked = true
                if (useAlternateConfig) onPrimaryClicked?.invoke() else onDismiss()
                dismiss()
            }
            dialogView.setSecondaryButtonClickListener {
                (errorReporter as DefaultErrorReporter).report(ErrorReason.CAMERA_ISSUE) { reason ->
                    clicked = true
                    // Dismisses before forwarding the reason, with clicked already set so the
                    // dismiss lambda skips onDismiss.
                    dismiss()
                    onReportIssue?.invoke(reason)
                }
            }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * No buttons are wired here, and onDismiss goes to the factory unguarded, so it runs on any
     * close the factory reports.
     */
    fun showErrorDialog(
        activity: Activity,
        type: ErrorDialogType,
        onDismiss: () -> Unit = {}
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        // Each error type brings its own content view, icon button and container style
        val (contentView, iconButton, containerStyle) = when (type.ordinal) {
            // Ordinals 0 to 3 map to primary, secondary, tertiary and alternate content in the
            // enum's declaration order, so reordering ErrorDialogType constants changes which
            // content appears.
            0 -> {
                val content = services.components.configProvider.get().getConfigs(activity).primaryErrorContent
                Triple(ErrorContentView(activity, content), content.iconButton, content.containerStyle)
            }
            1 -> {
                val content = services.components.configProvider.get().getConfigs(activity).secondaryErrorContent
                Triple(ErrorContentView(activity, content), content.iconButton, content.containerStyle)
            }
            2 -> {
                val content = services.components.configProvider.get().getConfigs(activity).tertiaryErrorContent
                Triple(ErrorContentView(activity, content), content.iconButton, content.containerStyle)
            }
            3 -> {
                val content = services.components.configProvider.get().getConfigs(activity).alternateErrorContent
                // The alternate content is passed through the alternateContent named argument
                // rather than the positional one the other three use.
                Triple(ErrorContentView(activity, alternateContent = content), content.iconButton, content.containerStyle)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            contentView,
            iconButton,
            containerStyle,
            onDismiss
        ).apply {
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    fun showWaitDialog(
        activity: Activity,
        remainingSeconds: Long,
        onPrimaryClicked: () -> Unit,
        onDismiss: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val optionalData = services.components.configProvider.get().getConfigs(activity).waitConfig
        // Seconds are rounded up to whole minutes in float arithmetic: 61 s gives 1.017 and ceil
        // 2; 120 s gives 2; 0 s gives 0.
        val minutes = ceil(remainingSeconds / 60.0f).toInt()
        // Every literal %s in the description becomes the minute count, or a string resource when
        // minutes is 0. That also happens for negative input from -1 to -59, because ceil(-0.5) is
        // -0.0, which converts to 0. A null description text yields null, which becomes an empty
        // message below.
        val message = optionalData.description.text?.replace(
            "%s",
            if (minutes == 0) activity.getString(2131886265) else minutes.toString()
        )
        var clicked = false

        val dialogView = KycDialogView(activity)
        dialogView.bind(optionalData)
        // Only the primary button is offered, so the primary handler is the only path that sets
        // clicked.
        dialogView.setSecondaryButtonVisible(false)
        dialogView.setTexts("", message ?: "", "")

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            dialogView,
            optionalData.iconButton,
            optionalData.containerStyle
        ) { if (!clicked) onDismiss() }.apply {
            // Sets clicked before the callback but does not dismiss, so the dialog stays open
            // after the primary action.
            dialogView.setPrimaryButtonClickListener { clicked = true; onPrimaryClicked() }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * onPrimaryClicked's result decides whether a later close reports: true leaves clicked false,
     * so dismissing still calls onDismiss; false sets clicked and suppresses it. The primary
     * handler never dismisses the dialog itself.
     */
    fun showConfirmationDialog(
        activity: Activity,
        title: String,
        message: String,
        buttonText: String,
        onPrimaryClicked: () -> Boolean,
        onDismiss: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val optionalData = services.components.configProvider.get().getConfigs(activity).confirmationConfig
        var clicked = false

        val dialogView = KycDialogView(activity)
        dialogView.bind(optionalData)
        dialogView.setSecondaryButtonVisible(false)
        dialogView.setTexts(title, message, buttonText)

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            dialogView,
            optionalData.iconButton,
            optionalData.containerStyle
        ) { if (!clicked) onDismiss() }.apply {
            // When the primary action returns false, a later dismiss still reports onDismiss
            dialogView.setPrimaryButtonClickListener { clicked = !onPrimaryClicked() }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    fun showGenericErrorDialog(
        activity: Activity,
        onPrimaryClicked: () -> Unit,
        onSecondaryClicked: () -> Unit,
        onDismiss: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        var clicked = false
        val resources = services.components.configProvider.get().getConfigs(activity).genericErrorConfig

        val dialogView = KycDialogView(activity)
        dialogView.bind(resources)

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            dialogView,
            resources.iconButton,
            resources.containerStyle
        ) { if (!clicked) onDismiss() }.apply {
            // The primary press runs onPrimaryClicked without setting clicked or dismissing, so
            // the dialog stays open and a later dismiss still calls onDismiss.
            dialogView.setPrimaryButtonClickListener { onPrimaryClicked() }
            // The secondary press sets clicked before dismissing, so this close does not also call
            // onDismiss.
            dialogView.setSecondaryButtonClickListener { clicked = true; onSecondaryClicked(); dismiss() }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * Inflates the info layout, which must have a LinearLayout root, binds title and description
     * with the flag true, and shows it. No buttons are wired and no dismiss lambda is given, so
     * closing reports nothing to the caller.
     */
    fun showInfoDialog(activity: Activity, config: InfoDialogConfig): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val view = LayoutInflater.from(activity).inflate(2131558500, null, false)
        val root = view as LinearLayout

        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val tvDescription = requireView<DesignTextView>(2131363057)
        val tvTitle = requireView<DesignTextView>(2131363121)
        InfoDialogBinding(root)

        DialogBinder.applyContainerStyle(root, config.containerStyle)

        DialogBinder.bindText(tvTitle, config.title, true)

        DialogBinder.bindText(tvDescription, config.description, true)

        // The icon button config is built here from a fixed drawable and colour type instead of
        // being read from config; container style and dismiss callback are both null.
        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            root,
            IconButtonConfig(
                2131230907,
                colorType = ButtonStyle.ColorType.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR
            ),
            null,
            null
        ).apply {
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * The caller supplies the config and the texts. The primary press sets clicked, runs
     * onPrimaryClicked and dismisses, so onDismiss fires only for closes that do not come from the
     * primary button.
     */
    fun showMessageDialog(
        activity: Activity,
        title: String = "",
        message: String = "",
        buttonText: String = "",
        optionalData: DialogConfig,
        onPrimaryClicked: () -> Unit,
        onDismiss: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        var clicked = false

        val dialogView = KycDialogView(activity)
        dialogView.bind(optionalData)
        dialogView.setSecondaryButtonVisible(false)
        dialogView.setTexts(title, message, buttonText)

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            dialogView,
            optionalData.iconButton,
            optionalData.containerStyle
        ) { if (!clicked) onDismiss() }.apply {
            dialogView.setPrimaryButtonClickListener { clicked = true; onPrimaryClicked(); dismiss() }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * Uses a generated view binding instead of KycDialogView, and gives the factory an empty
     * dismiss lambda, so a close without a button reports nothing.
     */
    fun showActionDialog(
        activity: Activity,
        optionalData: DialogConfig,
        onPrimaryClicked: () -> Unit
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(activity))

        // Title
        DialogBinder.bindText(binding.title, optionalData.title, false)

        // Description
        DialogBinder.bindText(binding.description, optionalData.description, false)

        DialogBinder.bindButton(binding.primaryButton, optionalData.primaryButton)
        DialogBinder.bindButton(binding.secondaryButton, optionalData.secondaryButton)

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            binding.root,
            optionalData.iconButton,
            optionalData.containerStyle
        ) {}.apply {
            // Secondary only closes; primary runs its callback before closing.
            binding.secondaryButton.setOnClickListener { dismiss() }
            binding.primaryButton.setOnClickListener { onPrimaryClicked(); dismiss() }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
        }
    }

    /**
     * optionalData, when given, replaces the provider's leave-confirmation config. Primary is the
     * Stay action and secondary the Leave action; each sets clicked, calls its callback, tracks a
     * CTA event and dismisses. A close without either button calls onDismiss and tracks a
     * dialog-closed event instead.
     */
    fun showLeaveConfirmationDialog(
        activity: Activity,
        screenType: String,
        optionalData: DialogConfig? = null,
        onLeaveClicked: () -> Unit,
        onStayClicked: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ): KycDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        var clicked = false
        val config = optionalData ?: services.components.configProvider.get().getConfigs(activity).leaveConfirmationConfig

        val dialogView = KycDialogView(activity)
        dialogView.bind(config)

        return (dialogFactory as DefaultDialogFactory).createWithIconButton(
            activity,
            dialogView,
            config.iconButton,
            config.containerStyle
        ) {
            if (!clicked) {
                onDismiss?.invoke()
                trackDialogClosed(screenType)
            }
        }.apply {
            dialogView.setPrimaryButtonClickListener {
                clicked = true
                onStayClicked?.invoke()
                trackCtaClicked(screenType, KycDialogCta.Stay)
                dismiss()
            }
            dialogView.setSecondaryButtonClickListener {
                clicked = true
                onLeaveClicked()
                trackCtaClicked(screenType, KycDialogCta.Leave)
                dismiss()
            }
            dialog.show()
            dialog.setOnDismissListener(HandleDismissListener(this))
            // The viewed event is tracked only after show(), tagged with the current source and
            // screenType.
            val source = analytics.sourceTracker.currentSource()
            analytics.track(
                "GP KYC Dialog Viewed",
                mapOf("Source" to source, "ScreenType" to screenType)
            )
        }
    }

    /**
     * CTAName is the enum constant's name, so KycDialogCta.Stay is sent as Stay; renaming a
     * constant changes the tracked value.
     */
    private fun trackCtaClicked(screenType: String, cta: KycDialogCta) {
        val ctaName = cta.name
        val source = analytics.sourceTracker.currentSource()
        analytics.track(
            "GP KYC Dialog CTA Clicked",
            mapOf("Source" to source, "ScreenType" to screenType, "CTAName" to ctaName)
        )
    }

    /**
     * Hands off to the analytics service's own dialog-closed tracker, unlike the viewed and CTA
     * events, which are built here with explicit names and properties.
     */
    private fun trackDialogClosed(screenType: String) {
        analytics.trackDialogClosed(screenType = screenType)
    }
}
