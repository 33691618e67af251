/*
 * Extends the interface that getSessionParameters' error holder implements, adding accessors for a
 * name, values typed by key, key presence and several flags.
 */
package unnamed;

public interface getSessionType extends SessionConfigurationCompatSessionConfigurationCompatApi28Impl {

    boolean asBinder();

    String ICustomTabsServiceStub();

    Integer ICustomTabsCallbackStub();

    Boolean values();

    transformToCompat asInterface();

    <T> T ICustomTabsCallbackStub(String str);

    boolean valueOf(String str);

    boolean IPostMessageServiceStub();
}
