/*
 * Holds three values and gives them value semantics: equals, hashCode and toString each use
 * primary, secondary and session, in that order.
 */
package unnamed

class RetrieveOption(
    val primary: ProcessingCaptureSessionExternalSyntheticLambda2 = ProcessingCaptureSessionExternalSyntheticLambda2(),
    var secondary: ProcessingCaptureSessionExternalSyntheticLambda2 = ProcessingCaptureSessionExternalSyntheticLambda2(),
    val session: ProcessingCaptureSession = ProcessingCaptureSession()
){
    override fun toString(): String {
        val retvalBuilder = StringBuilder("retrieveOption(")
        // Output labels differ from the property names, so read log output by position.
        retvalBuilder.append("values=")
        retvalBuilder.append(primary)

        retvalBuilder.append(", valueOf=")
        retvalBuilder.append(secondary)

        retvalBuilder.append(", asInterface=")
        retvalBuilder.append(session)
        retvalBuilder.append(")")
        return retvalBuilder.toString()
    }

    override fun hashCode(): Int {
        val primaryResult: Int = primary.hashCode()
        val secondaryResult = secondary.hashCode()
        val sessionResult = session.hashCode()
        // Equals 31²·primary + 31·secondary + session in wrapping Int arithmetic; hashes 1, 2 and
        // 3 give 961 + 62 + 3 = 1026. secondary is a var, so reassigning it changes the result.
        return sessionResult + (31 * (secondaryResult + (31 * primaryResult)))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetrieveOption) return false
        if (this.primary != other.primary) return false
        if (this.secondary != other.secondary) return false
        if (this.session != other.session) return false
        return true
    }
}
