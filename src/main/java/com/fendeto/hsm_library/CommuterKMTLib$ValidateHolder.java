/*
 * Carries the CallbackReserveVal from ValidateReservation into ICustomTabsServiceStub$valueOf, and
 * ValidateReservation reports a send failure, code 18689, through it.
 */
package com.fendeto.hsm_library;

import o.ICustomTabsServiceStub;

public final class CommuterKMTLib$ValidateHolder implements ICustomTabsServiceStub.AudioAttributesCompatParcelizer {
    public final CommuterKMTLib.CallbackReserveVal callback;

    public CommuterKMTLib$ValidateHolder(CommuterKMTLib.CallbackReserveVal callbackReserveVal) {
        this.callback = callbackReserveVal;
    }
}
