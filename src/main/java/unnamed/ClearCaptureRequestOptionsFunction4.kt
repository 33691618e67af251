/*
 * Four-argument callable returning R; Kotlin lambdas can be converted to it.
 */
package unnamed

public fun interface ClearCaptureRequestOptionsFunction4<P1, P2, P3, P4, R> : Function<R> {
    public operator fun invoke(first: P1, second: P2, third: P3, fourth: P4): R
}
