/*
 * Reports the dotted-contour flag by casting the held value to UnifiedKycAuroraConfigs on each
 * call.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs

class DottedContourEnabledCheck(private val windvane: a.WindvaneException) : () -> Boolean {
    override fun invoke(): Boolean =
        (windvane.write.value as UnifiedKycAuroraConfigs).isAuroraDottedContourEnabled()
}
