/*
 * Wraps a get-service reply: a status, a message and a nested DataGetServiceResponse returned by
 * getData. toString embeds the nested object's own string, and prints null when it is absent.
 */
package com.fendeto.hsm_library.network.response.CardComm;

import o.changeCursor;

public class GetServiceResponse {

    /**
     * Tagged code, while the field and its getter are named status.
     */
    @changeCursor(valueOf = "code")
    private String status;

    @changeCursor(valueOf = "message")
    private String message;

    @changeCursor(valueOf = "data")
    private DataGetServiceResponse dataGetServiceResponse;

    @Override
    public String toString(){
        return "GetServiceResponse{" +
                "data = '" + dataGetServiceResponse + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status +
                "}";
    }
    public String getStatus(){
        return status;
    }
    public String getMessage(){return message;}

    public DataGetServiceResponse getData(){return dataGetServiceResponse; }
}
