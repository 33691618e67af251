/*
 * Adapts a CancellationHandler and a fixed element to the three-argument function shape. All three
 * call arguments are ignored.
 */
package unnamed;

public final class ExceptionHandlerFunction implements ThreeArgFunction {
    private CancellationHandler handler;
    private Object element;

    public ExceptionHandlerFunction(CancellationHandler handler, Object element) {
        super();
        this.handler = handler;
        this.element = element;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        // The cause, value and context are discarded; only the stored handler and element reach
        // onCancellation.
        return CancellationHandler.onCancellation(this.handler, this.element);
    }
}
