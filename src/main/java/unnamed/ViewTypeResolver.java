/*
 * Maps a string to a PageComponent subclass type.
 */
package unnamed;

public interface ViewTypeResolver {
    Class<? extends PageComponent> resolveViewType(String str);
}
