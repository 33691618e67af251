/*
 * Carries a reserve request: the same mid, tid and card_number as ReserveCheck, plus an int amount
 * and a ref_no. All five are final and fixed by the constructor. Each has a getter, and toString
 * renders them on one line under the same Reserve label that ReserveCheck uses.
 */
package com.fendeto.hsm_library.network.request.Reserve;

public class ReserveReq {

    private final String mid;
    private final String tid;
    private final String card_number;

    /**
     * A plain int, so the amount has no fractional part, cannot be null and reads 0 only if 0 was
     * passed; its unit is not fixed in this class.
     */
    private final int amount;
    private final String ref_no;



    @Override
    public String toString() {
        return "Reserve{" +
                "mid = '" + mid + '\'' +
                ",tid = '" + tid + '\'' +
                ",CardNumber = '" + card_number + '\'' +
                ",amount = '" + amount + '\'' +
                ",ref Number = '" + ref_no +
                "}";
    }
	

    public String getcardNumber() {
        return card_number;
    }
    public String getTid() {
        return tid;
    }
    public String getRef_no(){
        return ref_no;
    }
	
    public String getMid() {
        return mid;
    }
    public int getAmount(){
        return amount;
    }




    public ReserveReq(
            String mid,
            String tid,
            String card_number,
            int amount,
            String ref_no
    ) {
        this.mid = mid;
        this.tid = tid;
        this.card_number = card_number;
        this.amount = amount;
        this.ref_no = ref_no;
    }
}
