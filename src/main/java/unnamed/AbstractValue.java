/*
 * Gives subclasses a toString that prints whatever getValue returns; a null value throws
 * NullPointerException.
 */
package unnamed;

public abstract class AbstractValue {
    @Override // java.lang.Object
    public String toString() {
        return getValue().toString();
    }

    protected abstract Object getValue();
}
