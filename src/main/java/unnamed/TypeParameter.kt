/*
 * Classifier contract that exposes a name string and a Variance value.
 */
package unnamed

interface TypeParameter : Classifier {
    fun getName(): String
    fun getVariance(): Variance
}
