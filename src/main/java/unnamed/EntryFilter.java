/*
 * Single-method callback that decides from a filename and its bytes whether an entry is accepted.
 */
package unnamed;

public interface EntryFilter {
    boolean accept(String filename, byte[] bytes);
}
