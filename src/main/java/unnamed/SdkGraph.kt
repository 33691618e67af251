package unnamed

import android.content.Context
import javax.inject.Provider

/**
 * The SDK's shared objects, one of each per graph.
 */
class SdkGraph(context: Context, @JvmField val configStore: ConfigStore) {
    private val state = SdkSessionState()
    private val serviceClient = ServiceClient()
    private val appInfo = SdkAppInfo(context)
    private val submitter = DocumentSubmitter(context)
    private val authHolder = AuthCallbackHolder()
    private val optionsHolder = LaunchOptionsHolder()
    private val themeSession = ThemeSession()

    @JvmField val stateProvider: Provider<SdkSessionState> = Provider { state }
    @JvmField val serviceClientProvider: Provider<ServiceClient> = Provider { serviceClient }
    @JvmField val appInfoProvider: Provider<SdkAppInfo> = Provider { appInfo }
    @JvmField val submitterProvider: Provider<DocumentSubmitter> = Provider { submitter }
    @JvmField val authHolderProvider: Provider<AuthCallbackHolder> = Provider { authHolder }
    @JvmField val optionsHolderProvider: Provider<LaunchOptionsHolder> = Provider { optionsHolder }
    @JvmField val themeSessionProvider: Provider<ThemeSession> = Provider { themeSession }
}
