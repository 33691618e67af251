/*
 * Navigation event that carries an OnDemandFRIntentModel as its launch data.
 */
package unnamed

import com.iab.digitalidentity.sdk.model.OnDemandFRIntentModel

data class LaunchOnDemandFR(val data: OnDemandFRIntentModel) :
    NavigationEvent()
