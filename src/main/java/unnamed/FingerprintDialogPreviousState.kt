/*
 * Snapshot of a fingerprint dialog's state together with its title and subtitle text. The optional
 * extra data defaults to null when it is omitted.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

public data class FingerprintDialogPreviousState(
   public val state: FingerprintDialogState,
   public val title: String,
   public val subtitle: String,
   public val extraData: DigitalIdentityExtraData? = null
) {
   override fun toString(): String =
      "setFingerprintDialogPreviousState(asBinder=$state, values=$title, asInterface=$subtitle, valueOf=$extraData)"
}
