package unnamed

/** The decoding engine the scanner view asked for; the enhanced one tries harder on each frame. */
sealed class EngineState {
    data class Enhanced(val enabled: Boolean) : EngineState()
    class Standard : EngineState()
}
