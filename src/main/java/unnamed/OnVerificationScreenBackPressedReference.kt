/*
 * Callable reference to VerificationScreen.onVerificationScreenBackPressed; invoking it sends a
 * BackPressedAction for the bound screen to that screen's handleAction.
 */
package unnamed

import app.VerificationScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class OnVerificationScreenBackPressedReference(screen: Any?) : FunctionReferenceImpl(
    0,
    screen,
    VerificationScreen::class.java,
    "onVerificationScreenBackPressed",
    "onVerificationScreenBackPressed()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        // The bound receiver must be a VerificationScreen, or this cast throws ClassCastException.
        val target = receiver as VerificationScreen
        val state = VerificationScreen.STATE
        target.handleAction(BackPressedAction(target))
    }
}
