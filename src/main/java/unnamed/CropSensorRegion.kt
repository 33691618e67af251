/*
 * Shows the non-progressive user consent message through the NotEnoughSpace state, whatever
 * consent type is passed in.
 */
package unnamed

import unnamed.StorageState.NotEnoughSpace

class CropSensorRegion(private val space: NotEnoughSpace) :
    Function1<ConsentType, Unit> {
    override fun invoke(consentType: ConsentType) {
        space.showMessage(message = ConsentMessages.forType(ConsentType.NON_PROGRESSIVE_USER_CONSENT))
    }
}
