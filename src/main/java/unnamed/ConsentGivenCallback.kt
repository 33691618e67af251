/*
 * Wraps a receiver as a no-argument function that, when invoked, casts it to NotEnoughSpace and
 * calls its onConsentGiven method.
 */
package unnamed

import consent.NotEnoughSpace

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConsentGivenCallback(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, NotEnoughSpace::class.java, "onConsentGiven", "onConsentGiven()V", 0),
    () -> Unit {

    override fun invoke() {
        (this.receiver as NotEnoughSpace).onConsentGiven()
    }
}
