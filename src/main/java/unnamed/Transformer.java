package unnamed;

/**
 * Converts an input of type F into a value of type T.
 */
public interface Transformer<F, T> {
	public abstract T apply(F input);
}
