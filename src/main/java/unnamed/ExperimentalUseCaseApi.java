/*
 * Interface that adds nothing to ExposureState for the same type parameter.
 */
package unnamed;

public interface ExperimentalUseCaseApi<T> extends ExposureState<T> {
}
