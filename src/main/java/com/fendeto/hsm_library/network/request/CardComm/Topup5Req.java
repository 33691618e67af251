/*
 * Stores a request payload, a trxID and a unique_code as mutable strings. The constructor assigns
 * them without validation, and the setters can change any of them afterwards.
 */
package com.fendeto.hsm_library.network.request.CardComm;

public class Topup5Req {
    private String requestData;
    private String trxID;
    private String unique_code;

    @Override
    public String toString() {
        // Fields print in declaration order under the labels requestData, trxID and uniqcode. A
        // null field prints as the word null.
        return "Topup5Req{" +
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

    public Topup5Req(String requestData, String trxID, String unique_code) {
        this.requestData = requestData;
        this.trxID = trxID;
        this.unique_code = unique_code;
    }
}
