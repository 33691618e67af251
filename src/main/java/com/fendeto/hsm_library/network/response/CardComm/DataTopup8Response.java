/*
 * Holds only a trxID and a responseCode, with no length or data fields, unlike the other top-up
 * results. Both are tagged with changeCursor and have a public setter and getter.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup8Response {
    @changeCursor(valueOf = "trxID")
    private String trxID;

    @changeCursor(valueOf = "responseCode")
    private String responseCode;

    @Override
    public String toString(){
        return "Data{" +
                "trxID = '" + trxID + '\'' +
                ",responseCode = '" + responseCode +
                "}";
    }

    /*Setter*/
    public void setTrxID(String trxID){this.trxID = trxID;}

    public void setResponseCode(String responseCode){this.responseCode = responseCode;}

    /*Getter*/
    public String getTrxID(){return trxID;}

    public String getResponseCode(){return responseCode;}
}
