/*
 * When invoked, shows the verification-exhausted error through the screen component's error
 * presenter, passing an ExhaustedErrorAction built for the same screen.
 */
package unnamed

import kyc.VerificationScreen

class AeState(private val active: VerificationScreen) : Function0<Unit> {

    override fun invoke() {
        val component = active.component.getValue() as VerificationComponent
        val stateValidator = ExhaustedErrorAction(active)
        val errorPresenter = component.errorPresenter.getValue() as ErrorPresenter
        errorPresenter.showError(VerificationError.VERIFICATION_EXHAUSTED, stateValidator)
    }
}
