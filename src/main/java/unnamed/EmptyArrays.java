/*
 * Shares one zero-length String array so callers need not allocate new ones.
 */
package unnamed;

public final class EmptyArrays {

    public static final String[] EMPTY = new String[0];

}
