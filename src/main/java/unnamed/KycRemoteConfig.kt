/*
 * Of its thirteen members, only overrideConfigs and resetConfigs return nothing. overrideConfigs
 * takes a response's flow configs and resetConfigs takes no input. The other eleven each return
 * one config section, and two of them pick theirs by a string key.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig
import com.iab.digitalidentity.sdk.core.model.KycConfigs
import com.iab.digitalidentity.sdk.core.model.KycHomeConfigs
import com.iab.digitalidentity.sdk.core.model.MLModelsConfig
import com.iab.digitalidentity.sdk.core.model.OjoExperimentConfig
import com.iab.digitalidentity.sdk.core.model.PelteViaMotherMaidenNameValidation
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycConfigs
import com.iab.digitalidentity.sdk.core.model.UnifiedKycWidget
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

/**
 * The identity SDK's remote config (the `RemoteConfig` the model download manager reads): bundled
 * defaults that the server's flow configs can override. Implemented by [LanmeMexRemoteConfig].
 */
interface KycRemoteConfig {
    fun overrideConfigs(unifiedKycResponse: UnifiedKycResponse.PelteViaConfigs)
    fun resetConfigs()
    fun mlModelsConfig(): MLModelsConfig
    fun additionalConfigs(): UnifiedKycResponse.PelteViaAdditionalConfigs
    /**
     * The return type is non-null, so a lookup can't answer an unknown key with null.
     */
    fun auroraConfigs(key: String): UnifiedKycAuroraConfigs
    fun cameraConfig(): GoPayPlusCameraConfig
    fun homeConfigs(): KycHomeConfigs
    fun blackListedNames(): List<String>
    fun blackListingValidation(): PelteViaMotherMaidenNameValidation
    fun ojoExperimentConfig(key: String): OjoExperimentConfig
    fun kycConfigs(): KycConfigs
    fun unifiedKycConfigs(): UnifiedKycConfigs
    fun unifiedKycWidget(): UnifiedKycWidget
}
