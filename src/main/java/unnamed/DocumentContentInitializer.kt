/*
 * Returns the content of the activity's current documentScreenConfig value each time it is
 * invoked.
 */
package unnamed

import com.iab.digitalidentity.sdk.base.KycCaptureActivity

class DocumentContentInitializer(private val activity: KycCaptureActivity) : () -> Any? {

    override fun invoke(): Any? {
        return activity.documentScreenConfig.value.content
    }
}
