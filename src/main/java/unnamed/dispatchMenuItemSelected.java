package unnamed;

import java.util.Iterator;

/**
 * Base for read-only iterators; subclasses supply only hasNext and next.
 */
public abstract class dispatchMenuItemSelected<E> implements Iterator<E> {

  protected dispatchMenuItemSelected() {}

  /**
   * @deprecated This method always throws an {@link UnsupportedOperationException}.
   */
  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

}
