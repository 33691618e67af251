/*
 * Holds the values for a reserve validation request: mid, tid, card_number and an int amount, but
 * no ref_no, unlike ReserveReq. All four are final, set once in the constructor and read through
 * getters. toString prints them under the label ReserveVal.
 */
package com.fendeto.hsm_library.network.request.Reserve;

public class ReserveValReq {

    private final String mid;
    private final String tid;
    private final String card_number;

    private final int amount;

    @Override
    public String toString() {
        return "ReserveVal{" +
                "mid = '" + mid + '\'' +
                ",tid = '" + tid + '\'' +
                ",CardNumber = '" + card_number + '\'' +
                ",amount = '" + amount + '\'' +
                "}";
    }


    public String getcardNumber() {
        return card_number;
    }
    public String getTid() {
        return tid;
    }

    public String getMid() {
        return mid;
    }
    public int getAmount(){
        return amount;
    }



    public ReserveValReq(
            String mid,
            String tid,
            String card_number,
            int amount
    ) {
        this.mid = mid;
        this.tid = tid;
        this.card_number = card_number;
        this.amount = amount;
    }
}
