/*
 * A generic function type with eight parameter types and a result type R. It extends
 * kotlin.Function and declares no methods of its own.
 */
package unnamed;

public interface Camera2CameraControlExternalSyntheticLambda0<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.Function<R> {
}
