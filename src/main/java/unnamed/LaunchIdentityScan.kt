/*
 * Navigation event that carries an IdentityScanIntentModel as its launch data.
 */
package unnamed

import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel

data class LaunchIdentityScan(val data: IdentityScanIntentModel) :
    NavigationEvent()
