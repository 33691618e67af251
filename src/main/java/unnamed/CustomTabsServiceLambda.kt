package unnamed

import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import kotlinx.coroutines.CoroutineScope

// Reports a launch failure as an error dialog model, using the exception message when there is one.
internal class CustomTabsServiceLambda(
    private val onResult: (ErrorDialogModel) -> Unit,
    private val error: Exception,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used; onResult runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(
            ErrorDialogModel(
                title = LocalizedStrings.getString("error_title"),
                message = error.message ?: LocalizedStrings.getString("launch_failed_message"),
                primaryLabel = LocalizedStrings.getString("primary_button"),
            )
        )
    }
}
