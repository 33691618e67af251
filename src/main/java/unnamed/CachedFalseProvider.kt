package unnamed

internal object CachedFalseProvider : () -> ForwardingImageProxy<Boolean> {
    /**
     * Returns the result of clearAnalyzer.asBinder for false on every call.
     */
    override fun invoke(): ForwardingImageProxy<Boolean> = clearAnalyzer.asBinder(false)
}
