/*
 * Resolves output formats, JPEG qualities and controls for a target class from maps supplied at
 * construction. Format and quality lookups try a specific entry first, keyed by runtime class or
 * by name, then a per-class function, and return null when neither applies.
 */
package unnamed

import kotlin.reflect.KClass

class ConverterRegistryImpl(
    private val converters: Map<KClass<*>, TypeConverter>,
    private val typedFactories: Map<KClass<*>, Map<KClass<*>, ControlFactory<*>>>,
    private val functionFactories: Map<KClass<*>, Function1<*, OutputFormat<*>>>,
    private val namedFactories: Map<KClass<*>, Map<String, ControlFactory<*>>>,
    private val namedFunctions: Map<KClass<*>, Function1<String, JpegQuality<*>>>,
) : ConverterRegistry() {

    private val isLocked = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findFormat(
        rect: KClass<in T>,
        o: T
    ): OutputFormat<T>? {
        // Keeps the unchecked casts below sound: a value outside rect yields null.
        if (!rect.isInstance(o)) return null

        // Keyed by the exact runtime class, so an entry registered for a supertype of o is not
        // matched here.
        val typed = typedFactories[rect]?.get(o::class)
        if (typed is OutputFormat<*>) {
            return typed as OutputFormat<T>
        }

        val func = functionFactories[rect]
        if (func is Function1<*, *>) {
            val f = func as Function1<T, OutputFormat<T>>
            return f.invoke(o)
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findQuality(
        rect: KClass<in T>,
        s: String
    ): JpegQuality<T>? {
        val named = namedFactories[rect]?.get(s)
        if (named is ControlFactory<*>) {
            return named as JpegQuality<T>
        }

        val func = namedFunctions[rect]
        if (func is Function1<*, *>) {
            val f = func as Function1<String, JpegQuality<T>>
            return f.invoke(s)
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findControl(rect: KClass<T>): ControlFactory<T>? {
        // Null when no converter is registered or its control is not a ControlFactory.
        return converters[rect]?.toControl() as? ControlFactory<T>
    }
}
