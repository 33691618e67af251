/*
 * Serializable holder of three Integer values, each starting at zero.
 */
package unnamed;

import java.io.Serializable;

public final class FloatRange implements Serializable {
    public Integer asInterface = Integer.valueOf(0);
    public Integer valueOf = Integer.valueOf(0);
    public Integer values = Integer.valueOf(0);
}
