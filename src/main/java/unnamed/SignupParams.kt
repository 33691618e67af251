/*
 * Signup options in which automatic email-OTP signup is fixed to false.
 */
package unnamed

class SignupParams {
    val shouldAutoSignupThroughEmailOtp: Boolean = false

    override fun toString(): String {
        return "createAutoCompleteTextView(asBinder=$shouldAutoSignupThroughEmailOtp)"
    }

    /**
     * Any two SignupParams are equal because the only field is always false, and hashCode agrees
     * with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SignupParams
    }

    override fun hashCode(): Int {
        return shouldAutoSignupThroughEmailOtp.hashCode()
    }
}
