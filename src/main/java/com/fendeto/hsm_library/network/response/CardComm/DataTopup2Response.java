/*
 * Holds a top-up result with four fields: responseLength, responseData, trxID and responseCode.
 * This is the same set as DataTopup1Response without the unique code. Each field is tagged with
 * changeCursor and has a public setter and getter, so values can be filled or replaced in any
 * order. An unset responseLength reads 0, and unset strings read null.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup2Response {

    @changeCursor(valueOf = "responseLength")
    private int responseLength;

    @changeCursor(valueOf = "responseData")
    private String responseData;

    @changeCursor(valueOf = "trxID")
    private String trxID;

    @changeCursor(valueOf = "responseCode")
    private String responseCode;

    @Override
    public String toString(){
        return "Data{" +
                ",responseLength = '" + responseLength + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",responseCode = '" + responseCode +
                "}";
    }

    /*Setter*/
    public void setTrxID(String trxID){this.trxID = trxID;}

    public void setResponseLength(int responseLength){this.responseLength = responseLength;}

    public void setResponseData(String responseData){this.responseData = responseData;}

    public void setResponseCode(String responseCode){this.responseCode = responseCode;}

    /*Getter*/
    public String getTrxID(){return trxID;}

    public int getResponseLength(){return responseLength;}

    public String getResponseData(){return responseData;}

    public String getResponseCode(){return responseCode;}
}
