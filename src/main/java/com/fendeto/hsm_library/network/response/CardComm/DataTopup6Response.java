/*
 * Holds a top-up result that adds a loadBalanceNumber to the usual four fields: responseLength,
 * responseData, trxID and responseCode. All five are tagged with changeCursor and have public
 * setters and getters, so they can be filled in any order. Unset strings read null and an unset
 * length reads 0. toString prints all five fields, ending with the load balance value.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup6Response {

    @changeCursor(valueOf = "responseLength")
    private int responseLength;

    @changeCursor(valueOf = "responseData")
    private String responseData;

    @changeCursor(valueOf = "trxID")
    private String trxID;

    @changeCursor(valueOf = "responseCode")
    private String responseCode;
    
    /**
     * Tagged load_balance_number, which differs from the field name; it is kept as a String and
     * not parsed here.
     */
    @changeCursor(valueOf = "load_balance_number")
    private String loadBalanceNumber;

    @Override
    public String toString(){
        return "Data{" +
                ",responseLength = '" + responseLength + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",loadBalanceMuber = '" + loadBalanceNumber +
                "}";
    }

    /*Setter*/
    public void setTrxID(String trxID){this.trxID = trxID;}

    public void setResponseLength(int responseLength){this.responseLength = responseLength;}

    public void setResponseData(String responseData){this.responseData = responseData;}

    public void setResponseCode(String responseCode){this.responseCode = responseCode;}

    public void setLoadBalanceNumber(String loadBalanceNumber){this.loadBalanceNumber = loadBalanceNumber;}

    /*Getter*/
    public String getTrxID(){return trxID;}

    public int getResponseLength(){return responseLength;}

    public String getResponseData(){return responseData;}

    public String getResponseCode(){return responseCode;}

    public String getLoadBalanceNumber(){return loadBalanceNumber;}
}
