package unnamed

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The SDK's component, built by each launcher from the host's parts; its core is made once, on
 * first use.
 */
class SdkComponent(
    factory: SdkFactory,
    context: Context,
    router: SdkRouter,
    configStore: ConfigStore,
    httpClient: OkHttpClient,
    sessionStore: SessionStore,
    navigationListener: NavigationListener,
    captureController: CaptureController,
    flowState: FlowState
) {
    private val core by lazy { SdkCore(SdkGraph(context, configStore, httpClient)) }

    @JvmField val coreProvider: Provider<SdkCore> = Provider { core }
    @JvmField val sessionStoreProvider: Provider<SessionStore> = Provider { sessionStore }
}
