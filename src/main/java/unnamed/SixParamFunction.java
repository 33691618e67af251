package unnamed;

/**
 * Interface which defines a six-parameter function which returns a result
 */
public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
}
