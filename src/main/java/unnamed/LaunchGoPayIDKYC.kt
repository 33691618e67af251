/*
 * Navigation event that carries a GoPayIDKYCIntentModel as its launch data.
 */
package unnamed

import com.iab.digitalidentity.sdk.model.GoPayIDKYCIntentModel

data class LaunchGoPayIDKYC(val data: GoPayIDKYCIntentModel) :
    NavigationEvent()
