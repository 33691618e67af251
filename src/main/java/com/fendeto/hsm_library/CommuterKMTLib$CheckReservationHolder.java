/*
 * Turns a reservation-check response into a call on the caller's CallbackCekReserve. Codes "00"
 * through "04" count as success and any other code as failure, and both paths pass the parsed code
 * and the response message. values forwards an error code and message unchanged to onFailure.
 */
package com.fendeto.hsm_library;

import com.fendeto.hsm_library.network.response.Reserve.ReserveCheckRespone;

import o.ICustomTabsServiceStub;

public final class CommuterKMTLib$CheckReservationHolder implements ICustomTabsServiceStub.AudioAttributesImplApi21Parcelizer {
    private CommuterKMTLib.CallbackCekReserve callback;

    @Override
    public final void asBinder(ReserveCheckRespone reserveCheckRespone) {
        // Example: code "03" reaches onSucess with responseCode 3 and isValid true, "01" gives 1
        // and false, and "05" goes to onFailure with 5.
        if (!reserveCheckRespone.getCode().equals("00") && !reserveCheckRespone.getCode().equals("01")
                && !reserveCheckRespone.getCode().equals("02") && !reserveCheckRespone.getCode().equals("03")
                && !reserveCheckRespone.getCode().equals("04")) {
            CommuterKMTLib.CallbackCekReserve cekReserve = this.callback;
            // Integer.parseInt throws NumberFormatException on a code that is not numeric, and
            // that exception leaves this method uncaught.
            int code = Integer.parseInt(reserveCheckRespone.getCode());
            cekReserve.onFailure(code, reserveCheckRespone.getMessage());
        } else {
            this.callback.onSucess(Integer.parseInt(reserveCheckRespone.getCode()), reserveCheckRespone.getMessage(), reserveCheckRespone.getCode().equals("03"));
        }
    }

    @Override
    public final void values(int errorCode, String errorMessage) {
        this.callback.onFailure(errorCode, errorMessage);
    }

    public CommuterKMTLib$CheckReservationHolder(CommuterKMTLib.CallbackCekReserve callback) {
        this.callback = callback;
    }
}
