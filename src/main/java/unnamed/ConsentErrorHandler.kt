/*
 * Handles a consent failure in two steps: it first completes the pending authorize continuation as
 * unsuccessful through AuthorizeHandler.finishAuthorize, then launches on the owner's lifecycle
 * scope to show the error dialog held by extras. The flag, builders, request and continuation are
 * only passed through to finishAuthorize, so the caller is resumed before the dialog appears.
 * Retrying runs resolveMetadata again for the same request.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.talrirel.consent_sdk.core.models.ConsentException
import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Finishes the pending authorize call on a consent error, then shows an error dialog offering a retry.
internal class ConsentErrorHandler(
    private val extras: AuthorizeHandler,
    private val flag: Ref.BooleanRef,
    private val valueBuilder: Value.Builder,
    private val structBuilder: Struct.Builder,
    private val request: AuthorizeRequest,
    private val responseBuilder: AuthorizeResponse.Builder,
    private val continuation: Continuation<AuthorizeResponse>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Anything other than a ConsentException, null included, fails this cast and throws before
        // the authorize call is finished.
        val error = p1 as ConsentException
        AuthorizeHandler.finishAuthorize(flag, valueBuilder, structBuilder, request, responseBuilder, continuation, success = false)
        extras.lifecycleOwner.lifecycleScope.launch {
            // A NETWORK error keeps its own title and message and gets a settings button that
            // dismisses the dialog with extras.dismissResult(). Any other type gets localized
            // generic text, and its secondary button does nothing.
            val isNetwork = error.type == ConsentErrorType.NETWORK
            // With no errorDialog set, nothing is shown, yet the authorize call has already been
            // finished.
            extras.errorDialog?.show(
                ErrorDialogModel(
                    title = if (isNetwork) error.title else LocalizedStrings.getString("error_title"),
                    message = if (isNetwork) error.message else LocalizedStrings.getString("launch_failed_message"),
                    primaryLabel = LocalizedStrings.getString("retry_label"),
                    secondaryLabel = if (isNetwork) LocalizedStrings.getString("settings_label") else LocalizedStrings.getString("primary_button"),
                    onPrimaryAction = {
                        extras.lifecycleOwner.lifecycleScope.launch { extras.resolveMetadata(request) }
                    },
                    onSecondaryAction = {
                        if (isNetwork) extras.errorDialog!!.dismiss(extras.dismissResult())
                    },
                    onTertiaryAction = { },
                    onDismiss = { },
                ),
            )
        }
    }
}
