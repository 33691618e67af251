/*
 * Holds a top-up result: a response length, response data, trxID, responseCode and a unique code,
 * each tagged with changeCursor. Unlike DataGetServiceResponse, it has public setters beside the
 * getters, so a caller can fill or overwrite any field, in any order, after creation. Until set,
 * responseLength reads 0 and the strings read null.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataTopup1Response {

    @changeCursor(valueOf = "responseLength")
    private int responseLength;

    @changeCursor(valueOf = "responseData")
    private String responseData;

    @changeCursor(valueOf = "trxID")
    private String trxID;

    /**
     * Tagged unique_code while the field is uniqcode; toString prints it last, under the
     * unique_code label.
     */
    @changeCursor(valueOf = "unique_code")
    private String uniqcode;

    @changeCursor(valueOf = "responseCode")
    private String responseCode;

    @Override
    public String toString(){
        return "Data{" +
                ",responseLength = '" + responseLength + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",unique_code = '" + uniqcode +
                "}";
    }

    /*Setter*/
    public void setUniqcode(String uniqcode){this.uniqcode = uniqcode;}

    public void setTrxID(String trxID){this.trxID = trxID;}

    public void setResponseLength(int responseLength){this.responseLength = responseLength;}

    public void setResponseData(String responseData){this.responseData = responseData;}

    public void setResponseCode(String responseCode){this.responseCode = responseCode;}

    /*Getter*/
    public String getUniqcode(){ return uniqcode; }

    public String getTrxID(){return trxID;}

    public int getResponseLength(){return responseLength;}

    public String getResponseData(){return responseData;}

    public String getResponseCode(){return responseCode;}
}
