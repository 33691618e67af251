/*
 * Wraps a list of strings for a history request and keeps the caller's list itself, so later edits
 * to it show through getData.
 */
package com.fendeto.hsm_library.network.request.history;

import java.util.List;

public class HistoryReq {

    private List<String> data;

    @Override
    public String toString() {
        // Calls data.toString() directly, so a null list makes this throw NullPointerException.
        return "HistoryReq{" +
                "data = '" + data.toString() +
                "}";
    }

    public List<String> getData(){
        return data;
    }


    public HistoryReq(List<String> data){
        this.data = data;
    }


}
