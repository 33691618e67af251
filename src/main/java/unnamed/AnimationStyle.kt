/*
 * Wraps a list of consent updates; toString prints them under a fixed label.
 */
package unnamed

import com.talrirel.consent_sdk.core.models.ConsentUpdate

data class AnimationStyle (val consents: List<ConsentUpdate>) {
    override fun toString(): String = "getAnimationStyle(consents=$consents)"
}
