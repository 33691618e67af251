/*
 * Navigation event that carries an IdentityVerificationIntentModel as its launch data.
 */
package unnamed

import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel

data class LaunchIdentityVerification(val data: IdentityVerificationIntentModel) :
    NavigationEvent()
