/*
 * Abstract suspending sink: yield one value or an iterator's values.
 */
package unnamed

abstract class SequenceBuilder<in T> {
    abstract suspend fun yieldValue(value: T)

    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
