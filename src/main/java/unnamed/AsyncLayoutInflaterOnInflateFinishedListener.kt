/*
 * Builds a findSupportedHdrMatch from the state's MediaMetadataCompat value cast to
 * FRChallengeConfigs; any other type throws ClassCastException.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.FRChallengeConfigs

class AsyncLayoutInflaterOnInflateFinishedListener(private val state: isLayoutRtl) : () -> findSupportedHdrMatch {
    override fun invoke(): findSupportedHdrMatch {
        return findSupportedHdrMatch(
            state.MediaMetadataCompat.value as FRChallengeConfigs
        )
    }
}
