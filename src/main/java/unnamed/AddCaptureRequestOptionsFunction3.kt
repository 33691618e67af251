/*
 * Three-argument callable returning R; Kotlin lambdas can be converted to it.
 */
package unnamed

public fun interface AddCaptureRequestOptionsFunction3<P1, P2, P3, R> : Function<R> {
    public operator fun invoke(first: P1, second: P2, third: P3): R
}
