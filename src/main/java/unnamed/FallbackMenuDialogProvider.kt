/*
 * Each call returns a fallback menu dialog taken from the shared component's dialog provider.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class FallbackMenuDialogProvider(private val holder: KycBaseActivity) : () -> FallbackMenuDialog {
    override operator fun invoke(): FallbackMenuDialog {
        val kycCoreSdk = holder.kycCoreSdk
        return KycCoreSdk.component.dialogProvider.get()
    }
}
