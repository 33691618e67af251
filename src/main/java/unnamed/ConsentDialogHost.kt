/*
 * Decides at launch whether consent must be collected before entering the app. It asks the
 * coordinator for pending consents, then takes one of three paths: an error dialog, straight
 * entry, or a consent view. The consent view's callbacks either enter the app or pop the back
 * stack. The only shared state is dialogView, which holds the consent view while it is shown and
 * is cleared on every exit. A load failure shows an error dialog whose retry action runs values
 * again.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.webkit.controller.WebkitControllerImpl
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.registry.gopaycontainer.delegate.HostDelegate

internal class ConsentDialogHost(
    private val lifecycleOwner: LifecycleOwner,
    private val hostDelegate: HostDelegate,
    private val webkitController: WebkitControllerImpl,
    private val context: Context,
    private val inflateDelegate: ResourceManagerInternalAvdcInflateDelegate
) {
    private var dialogView: View? = null
    private val quantityText = getQuantityText()

    suspend fun trackEvent(request: TrackBinaryEventRequest) {
        hostDelegate.trackBinaryEvent(request)
    }

    suspend fun values(
        enterApp: () -> Unit,
        popBackStack: () -> Unit,
        activity: Activity,
        coordinator: ConsentSDK?,
        loadingDialog: obtainTypedArray?,
        errorAction: getDrawableForDensity?
    ) {
        CameraEffectOutputOptions.asBinder(decreaseMinLogLevelReference.asBinder()) {
            // A consent view that is still attached means one is already showing, so a repeat call
            // builds nothing.
            if (dialogView?.parent != null) return@asBinder
            val pending = coordinator?.getPendingConsents_0E7RQCE(createDragToOpenListener.PRE_LAUNCH, null)
            // When the check on pending.valueOf passes, the loading dialog is taken down and an
            // error dialog with fixed texts is shown. No consent view is built.
            if (pending != null && JpegCaptureDownsizingQuirk.asInterface(pending.valueOf)) {
                loadingDialog?.valueOf?.runOnUiThread { loadingDialog.asBinder() }
                errorAction?.ICustomTabsCallbackStub(
                    ErrorDialogModel(
                        updateTab.asInterface("error_title"),
                        updateTab.asInterface("error_description"),
                        updateTab.asInterface("primary_button")
                    )
                )
                return@asBinder
            }

            // Purposes are read only when that same check fails, so the error branch above and the
            // consent branch below never overlap.
            val purposes = pending?.valueOf.takeIf { !JpegCaptureDownsizingQuirk.asInterface(it) } as List<*>?
            // Nothing left to consent to: continue straight into the app.
            if (purposes == null || purposes.isEmpty()) {
                loadingDialog?.valueOf?.runOnUiThread { loadingDialog.asBinder() }
                enterApp()
                return@asBinder
            }

            // The coordinator cannot be null here: a null coordinator gives a null pending, hence
            // null purposes, which returned above.
            dialogView = coordinator!!.getConsentView(
                activity = activity,
                onAcceptAll = { hideDialog(loadingDialog, this@ConsentDialogHost, enterApp) },
                onConsentChanges = { dismissDialog(popBackStack, loadingDialog) },
                purposes = purposes,
                onDismiss = { dismissDialog(popBackStack, loadingDialog) },
                onLoadFailure = { error: ConsentException ->
                    CameraEffectOutputOptions.asInterface(lifecycleOwner.lifecycleScope) {
                        loadingDialog?.valueOf?.runOnUiThread { loadingDialog.asBinder() }
                        // For a NETWORK error, the dialog uses the error's own title and message
                        // and a settings button; any other error gets generic texts.
                        val offline = error.valueOf == removePromptView.NETWORK
                        errorAction?.ICustomTabsCallbackStub(
                            ErrorDialogModel(
                                if (offline) error.asInterface else updateTab.asInterface("error_title"),
                                if (offline) error.message else updateTab.asInterface("launch_failed_message"),
                                updateTab.asInterface("retry_label"),
                                if (offline) updateTab.asInterface("settings_label") else updateTab.asInterface("primary_button"),
                                {
                                    CameraEffectOutputOptions.asInterface(lifecycleOwner.lifecycleScope) {
                                        // Retry restarts the whole flow in the lifecycle scope.
                                        // The guard at the top stops a duplicate view if one is
                                        // still attached.
                                        values(enterApp, popBackStack, activity, coordinator, loadingDialog, errorAction)
                                    }
                                },
                                {
                                    // The offline path runs this extra step before the same
                                    // dismissal used by the other exits.
                                    if (offline) errorAction.asBinder(context)
                                    dismissDialog(popBackStack, loadingDialog)
                                }
                            )
                        )
                    }
                }
            )
        }
    }

    private fun dismissDialog(
        popBackStack: () -> Unit,
        loadingDialog: obtainTypedArray?
    ) {
        loadingDialog?.valueOf?.runOnUiThread { loadingDialog.asBinder() }
        // 8 is View.GONE. Clearing dialogView afterwards lets a later call to values build a fresh
        // view.
        dialogView?.setVisibility(8)
        dialogView = null
        popBackStack()
    }

    /**
     * The only call passes this as host, so it clears the same dialogView that dismissDialog does,
     * but then enters the app instead of popping the back stack.
     */
    private fun hideDialog(loadingDialog: obtainTypedArray?, host: ConsentDialogHost, enterApp: () -> Unit) {
        loadingDialog?.valueOf?.runOnUiThread { loadingDialog.asBinder() }
        host.dialogView?.setVisibility(8)
        host.dialogView = null
        enterApp()
    }
}
