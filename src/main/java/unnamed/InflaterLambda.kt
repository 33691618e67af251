package unnamed

/**
 * Inflates the screen's view binding with the screen's layout inflater.
 */
class InflaterLambda(private val screen: screens.BindingScreen) : () -> Any {
    override fun invoke(): Any {
        // Inflates on each call; callers holding one binding must cache the result.
        return ScreenBinding.inflate(screen.layoutInflater)
    }
}
