/*
 * A plain mutable holder of seven String fields and three Float fields, all public and null until
 * they are assigned.
 */
package unnamed;

public final class launch {
    public String ICustomTabsCallbackStub;
    public String ICustomTabsServiceStub;
    public Float IEngagementSignalsCallbackStub;
    public String IPostMessageServiceStub;
    public String ITrustedWebActivityCallbackStub;
    public String asBinder;
    public Float asInterface;
    public String onTransact;
    public Float valueOf;
    public String values;
}
