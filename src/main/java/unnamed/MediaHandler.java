/*
 * Declares one boolean handle call over two strings, a media entry and a request callback.
 */
package unnamed;

public interface MediaHandler {
    boolean handle(String str, String str2, MediaEntry entry, MediaRequestCallback callback);
}
