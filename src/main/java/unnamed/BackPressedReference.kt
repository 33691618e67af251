/*
 * Adapts an OnBackPressedDispatcher into a () -> Unit; invoke calls onBackPressed on the receiver
 * that FunctionReferenceImpl stores.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

class BackPressedReference(dispatcher: OnBackPressedDispatcher) : FunctionReferenceImpl(
    0, dispatcher, OnBackPressedDispatcher::class.java, "onBackPressed", "onBackPressed()V", 0
), () -> Unit {
    override fun invoke() {
        (receiver as OnBackPressedDispatcher).onBackPressed()
    }
}
