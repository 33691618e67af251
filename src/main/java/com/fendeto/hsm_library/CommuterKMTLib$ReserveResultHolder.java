/*
 * Carries the CallbackReserve from Reservation into
 * ICustomTabsServiceStub$ICustomTabsCallbackStub, and Reservation uses its callback directly when
 * sending throws.
 */
package com.fendeto.hsm_library;

import o.ICustomTabsServiceStub;

public final class CommuterKMTLib$ReserveResultHolder implements ICustomTabsServiceStub.write {
    public final CommuterKMTLib.CallbackReserve callback;

    public CommuterKMTLib$ReserveResultHolder(CommuterKMTLib.CallbackReserve callbackReserve) {
        this.callback = callbackReserve;
    }
}
