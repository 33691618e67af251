/*
 * Contract of eight no-argument methods that each return a String.
 */
package unnamed;

public interface onOptionsItemSelected {
    String ICustomTabsCallbackStub();

    String ICustomTabsServiceStub();

    String IPostMessageServiceStub();

    String asBinder();

    String asInterface();

    String onTransact();

    String valueOf();

    String values();
}
