/*
 * Holds the three values of a reserve check (mid, tid and card_number) as final fields that only
 * the constructor sets. Getters read them back, and toString builds a one-line text form headed
 * Reserve.
 */
package com.fendeto.hsm_library.network.request.Reserve;

public class ReserveCheck {

    private final String mid;
    private final String tid;
    private final String card_number;



    @Override
    public String toString() {
        return "Reserve{" +
                "mid = '" + mid + '\'' +
                ",tid = '" + tid + '\'' +
                ",CardNumber = '" + card_number +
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


    /**
     * Stores each argument as given, with no checks, so a null value is kept and prints as null in
     * toString.
     */
    public ReserveCheck(
            String mid,
            String tid,
            String card_number
    ) {
        this.mid = mid;
        this.tid = tid;
        this.card_number = card_number;
    }
}
