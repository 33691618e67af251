/*
 * Single-method interface that hands out a Cursor on demand, so a lambda can supply one.
 */
package unnamed;

import android.database.Cursor;

@FunctionalInterface
public interface CursorProvider {
  Cursor getCursor();
}
