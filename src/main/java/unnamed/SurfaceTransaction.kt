package unnamed

import ui.KycScreen

internal class SurfaceTransaction (private val host: KycScreen): Function0<String?> {
    override fun invoke(): String? {
        // The host's SDK reference is read but the value comes from the shared provider
        host.kycCoreSdk
        // The returned value comes from the shared provider, not the host.
        return KycCoreSdk.provider.provide()
    }
}
