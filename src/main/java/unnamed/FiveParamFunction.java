package unnamed;

/**
 * Interface which defines a five-parameter function which returns a result
 */
public interface FiveParamFunction<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
