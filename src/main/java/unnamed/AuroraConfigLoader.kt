/*
 * Supplies Aurora configuration on demand by decoding the variant text held in the controller's
 * current challenge configs.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs

class AuroraConfigLoader(private val source: KycFlowController) : () -> UnifiedKycAuroraConfigs {
    override fun invoke(): UnifiedKycAuroraConfigs = (source.challengeConfigs.value as FRChallengeConfigs).auroraConfigVariant
        .takeIf { !it.isNullOrEmpty() }?.run {
            AuroraConfigRepository.decoder.decode(this)
        } ?: UnifiedKycAuroraConfigs()
}
