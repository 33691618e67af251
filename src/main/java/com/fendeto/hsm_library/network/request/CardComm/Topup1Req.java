/*
 * Holds one mutable request string, set by the constructor or the setter and shown as text; for
 * example new Topup1Req("abc") prints as Topup1Req{,requestData = 'abc}.
 */
package com.fendeto.hsm_library.network.request.CardComm;

public class Topup1Req {
    private String requestData;

    @Override
    public String toString() {
        return "Topup1Req{" +
                ",requestData = '" + requestData +
                "}";
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public String getRequestData() {
        return requestData;
    }

    public Topup1Req(String requestData) {
        this.requestData = requestData;
    }
}
