/*
 * Throwable mapper that builds one mapping function per throwable class through ThrowableMappers
 * and caches it in a ClassValue.
 */
package unnamed

private object TargetResolution : ThrowableMapper() {

    private val cache = object : ClassValue<(Throwable) -> Throwable?>() {
        override fun computeValue(type: Class<*>): (Throwable) -> Throwable? =
            ThrowableMappers.create(type)
    }

    override fun mapperFor(cls: Class<out Throwable>): (Throwable) -> Throwable? =
        cache[cls]
}
