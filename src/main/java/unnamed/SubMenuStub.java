/*
 * Base class whose update hook does nothing unless a subclass overrides it.
 */
package unnamed;

public class SubMenuStub {
    public void update(MenuActionTarget provider, float width, float height) {
    }
}
