/*
 * Final class with no members of its own that implements
 * shouldDelayChildPressedState.ICustomTabsCallbackStub.
 */
package unnamed;

public final class onPerformDefaultAction implements shouldDelayChildPressedState.ICustomTabsCallbackStub {
}
