/*
 * Carries three mutable strings: a request payload, a trxID and a unique_code. The constructor
 * fills all three, and each setter can later replace one of them on its own.
 */
package com.fendeto.hsm_library.network.request.CardComm;

public class Topup2Req {
    private String requestData;
    private String trxID;
    private String unique_code;

    /**
     * String concatenation prints a null field as the word null. The last label reads uniqcode,
     * not the field name unique_code.
     */
    @Override
    public String toString() {
        return "Topup2Req{" +
                ",requestData = '" + requestData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",uniqcode = '" + unique_code +
                "}";
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public void setTrxID(String trxID) {
        this.trxID = trxID;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public String getTrxID() {
        return trxID;
    }

    public String getRequestData() {
        return requestData;
    }

    public Topup2Req(String requestData, String trxID, String unique_code) {
        this.requestData = requestData;
        this.trxID = trxID;
        this.unique_code = unique_code;
    }
}
