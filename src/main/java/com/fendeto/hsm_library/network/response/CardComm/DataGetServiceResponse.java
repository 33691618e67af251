/*
 * Holds the data part of a get-service reply: six strings and an Integer locFlag, each tagged with
 * a changeCursor annotation. Every valueOf string matches its field name except the one on
 * locFlag. The class declares no constructor or setters, so its fields start null and only the
 * getters expose them. GetServiceResponse keeps one of these as its data.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class DataGetServiceResponse {

    @changeCursor(valueOf = "sysCode")
    private String sysCode;

    @changeCursor(valueOf = "bReadNS")
    private String bReadNS;

    @changeCursor(valueOf = "bReadS")
    private String bReadS;

    @changeCursor(valueOf = "bWrite")
    private String bWrite;

    @changeCursor(valueOf = "sReadNS")
    private String sReadNS;

    @changeCursor(valueOf = "sMutual")
    private String sMutual;

    /**
     * Tagged lFlag rather than locFlag. Being an Integer it can be null, and unboxing a null into
     * an int throws NullPointerException.
     */
    @changeCursor(valueOf = "lFlag")
    private Integer locFlag;



    @Override
    public String toString(){
        return "Data{" +
                "sysCode = '" + sysCode + '\'' +
                ",bReadNS = '" + bReadNS + '\'' +
                ",bReadS = '" + bReadS + '\'' +
                ",bWrite = '" + bWrite + '\'' +
                ",sReadNS = '" + sReadNS + '\'' +
                ",sMutual = '" + sMutual + '\'' +
                ",locFlag = '" + locFlag + '\'' +
                "}";
    }


    public String getSysCode(){
        return sysCode;
    }

    public String getSReadNS(){
        return sReadNS;
    }

    public String getSMutual(){
        return sMutual;
    }

    public Integer getLocFlag(){
        return locFlag;
    }

    public String getBWrite(){
        return bWrite;
    }

    public String getBReadS(){
        return bReadS;
    }

    public String getBReadNS(){
        return bReadNS;
    }
}
