/*
 * Holds a top-up result with six tagged fields: the four shared with DataTopup2Response, plus
 * loadBalanceNumber as in DataTopup6Response and a transcode. Each field has a public setter and
 * getter with no checks, so values can be filled or replaced in any order. Unset strings read
 * null, and an unset responseLength reads 0.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup7Response {

    @changeCursor(valueOf = "responseLength")
    private int responseLength;

    @changeCursor(valueOf = "responseData")
    private String responseData;

    @changeCursor(valueOf = "trxID")
    private String trxID;

    @changeCursor(valueOf = "responseCode")
    private String responseCode;

    @changeCursor(valueOf = "load_balance_number")
    private String loadBalanceNumber;

    /**
     * The only field this result adds beyond DataTopup6Response.
     */
    @changeCursor(valueOf = "transcode")
    private String transcode;


    @Override
    public String toString(){
        // loadBalanceNumber is not part of this string, so its value shows only through
        // getLoadBalanceNumber.
        return "Data{" +
                ",responseLength = '" + responseLength + '\'' +
                ",transcode = '" + transcode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",responseCode = '" + responseCode +
                "}";
    }

    /*Setter*/
    public void setTrxID(String trxID){this.trxID = trxID;}

    public void setTranscode(String transcode){this.transcode = transcode;}

    public void setResponseLength(int responseLength){this.responseLength = responseLength;}

    public void setResponseData(String responseData){this.responseData = responseData;}

    public void setResponseCode(String responseCode){this.responseCode = responseCode;}

    public void setLoadBalanceNumber(String loadBalanceNumber){this.loadBalanceNumber = loadBalanceNumber;}

    /*Getter*/
    public String getTrxID(){return trxID;}

    public String getTranscode() { return transcode; }

    public int getResponseLength(){return responseLength;}

    public String getResponseData(){return responseData;}

    public String getResponseCode(){return responseCode;}

    public String getLoadBalanceNumber(){return loadBalanceNumber;}
}
