/*
 * Holds the card-info callback for isMyCard, which passes it to FocusMeteringControl2$valueOf and
 * reads its callback directly if sending the history request throws.
 */
package com.fendeto.hsm_library;

import o.FocusMeteringControl2;

public final class CommuterKMTLib$CardInfoHolder implements FocusMeteringControl2.asBinder {
    public final CommuterKMTLib.Callback_CardInfo callback;

    public CommuterKMTLib$CardInfoHolder(CommuterKMTLib.Callback_CardInfo callback_CardInfo) {
        this.callback = callback_CardInfo;
    }
}
