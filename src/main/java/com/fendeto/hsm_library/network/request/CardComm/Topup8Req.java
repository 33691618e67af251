/*
 * Carries only a trxID and a unique_code, both mutable. Unlike the other numbered top-up requests
 * in this package it has no request payload.
 */
package com.fendeto.hsm_library.network.request.CardComm;

public class Topup8Req {
    private String trxID;
    private String unique_code;

    @Override
    public String toString() {
        // For trxID "T1" and unique_code "U1", this gives Topup8Req{trxID = 'T1',uniqcode = 'U1}.
        return "Topup8Req{" +
                "trxID = '" + trxID + '\'' +
                ",uniqcode = '" + unique_code +
                "}";
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public void setTrxID(String trxID) {
        this.trxID = trxID;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public String getTrxID() {
        return trxID;
    }

    public Topup8Req(String trxID, String unique_code) {
        this.trxID = trxID;
        this.unique_code = unique_code;
    }
}
