/*
 * Callback that writes the approval flag into the show.asInterface entry keyed by the consent's
 * dataId; it does nothing when no entry exists.
 */
package unnamed

import com.talrirel.consent_sdk.core.models.Consent

import kotlin.jvm.internal.Lambda

class setDropDownAlwaysVisible(private val show: postShow, private val consent: Consent) : Lambda<Unit>(2), Function2<setModal, Boolean, Unit> {

    override operator fun invoke(modal: setModal, isApproved: Boolean) {

        show.asInterface[consent.dataId]?._currentValue = isApproved
    }
}
