/*
 * Has the same four fields, annotations, setters and getters as DataTopup2Response:
 * responseLength, responseData, trxID and responseCode. Fields can be set in any order through the
 * setters and read back through the getters. responseLength is a plain int, so an unset one reads
 * 0 and cannot be told apart from a real length of 0, while unset strings read null.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup3Response {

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
