package unnamed;

public interface performIdentifierAction<I, O> {
    setDefaultShowAsAction<O> apply(I i) throws Exception;
}
