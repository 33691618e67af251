/*
 * Abstract serializable base class that declares no members of its own.
 */
package unnamed;

import java.io.Serializable;

public abstract class FontRes implements Serializable {
}
