/*
 * Immutable, serializable holder of three values; toString prints them in parentheses, for example
 * (1, a, true).
 */
package unnamed

import java.io.Serializable

data class TripleHolder<A, B, C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {

    override fun toString(): String = "($first, $second, $third)"
}
