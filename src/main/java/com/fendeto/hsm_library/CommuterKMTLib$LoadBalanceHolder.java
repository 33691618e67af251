/*
 * Bundles what LoadBalance hands to ICustomTabsServiceStub$asBinder with its service request: the
 * library instance, the balance callback and the two key strings from the caller.
 */
package com.fendeto.hsm_library;

import o.ICustomTabsServiceStub;

public final class CommuterKMTLib$LoadBalanceHolder implements ICustomTabsServiceStub.ITrustedWebActivityCallbackStub {
    public final CommuterKMTLib.CallbackLoadBalance balanceCallback;
    /**
     * LoadBalance passes its own instance, which also holds the NfcF it has just connected.
     */
    public final CommuterKMTLib lib;
    public final String key1;
    public final String key2;

    public CommuterKMTLib$LoadBalanceHolder(CommuterKMTLib commuterKMTLib, CommuterKMTLib.CallbackLoadBalance callbackLoadBalance, String key1, String key2) {
        this.lib = commuterKMTLib;
        this.balanceCallback = callbackLoadBalance;
        this.key1 = key1;
        this.key2 = key2;
    }
}
