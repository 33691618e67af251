package unnamed

import com.talrirel.miniapp.container.data.model.ErrorDialogModel
import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.webkit.controller.WebkitControllerImpl

/**
 * Loads a mini app through [MiniAppContainer.loadMiniApp] with the given callbacks,
 * host configuration and delegate.
 */
internal class ExtrasTransactJob(
    private val container: MiniAppContainer,
    private val onLoaded: (WebkitControllerImpl, MiniAppData) -> Unit,
    private val onError: (ErrorDialogModel) -> Unit,
    private val appId: String,
    private val engagementId: String,
    private val configuration: GMACHostConfiguration,
    private val onClose: () -> Unit,
    private val delegate: LaunchDelegate,
) {
    /**
     * Hands all stored arguments to the container and waits for it to finish.
     */
    suspend fun run() {
        // Arguments are passed positionally in the order the container's loadMiniApp declares
        // them; swapping the two String values appId and engagementId would still compile, so keep
        // that order when editing.
        container.loadMiniApp(
            onLoaded,
            onError,
            appId,
            engagementId,
            configuration,
            onClose,
            delegate,
        )
    }
}
