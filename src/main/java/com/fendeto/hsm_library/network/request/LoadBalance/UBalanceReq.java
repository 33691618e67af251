/*
 * Immutable holder of twelve final values, read through getters and set only by the single
 * constructor. It has the same fields as LoadBalanceReq plus amount, reservation_number, ref_no
 * and write_status. Topup6Req carries these twelve values as well, but there unique_code is
 * mutable and requestData and trxID are added.
 */
package com.fendeto.hsm_library.network.request.LoadBalance;

import java.util.List;

public class UBalanceReq {

    private final String mid;
    private final String tid;
    private final String card_number;
    /**
     * amount is the only numeric field. balance stays a String, so nothing here compares the two
     * or checks their range.
     */
    private final int amount;
    /**
     * The caller's List object is kept as is, not copied. Although the field is final, changes to
     * the list's contents made elsewhere show through getReservationNumber and toString.
     */
    private final List<String> reservation_number;
    private final String ref_no;
    private final String write_status;
    private final String uid;
    private final String balance;
    private final String flag;
    private final String unique_code;
    private final String execution_id;

    @Override
    public String toString() {
        // The output starts with amount and ends with exec_id. The list prints through its own
        // toString, so entries A1 and B2 appear as [A1, B2], and nulls print as null.
        return "UBalance{" +
                "amount = '" + amount + '\'' +
                ",card_number = '" + card_number + '\'' +
                ",mid = '" + mid + '\'' +
                ",reservation_number = '" + reservation_number + '\'' +
                ",tid = '" + tid + '\'' +
                ",ref_no = '" + ref_no + '\'' +
                ",write_status = '" + write_status + '\'' +
                ",uid = '" + uid + '\'' +
                ",balance = '" + balance + '\'' +
                ",flag = '" + flag + '\'' +
                ",uniqcode = '" + unique_code + '\'' +
                ",exec_id = '" + execution_id +
                "}";
    }

    public String getWrite_status() {
        return write_status;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public String getUid() {
        return uid;
    }

    public String getTid() {
        return tid;
    }

    public List<String> getReservationNumber() {
        return reservation_number;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getMid() {
        return mid;
    }

    public String getFlag() {
        return flag;
    }

    public String getExecution_id() {
        return execution_id;
    }

    public String getCardNumber() {
        return card_number;
    }

    public String getBalance() {
        return balance;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Parameters follow field declaration order, and each one is assigned unchanged. Null values,
     * an empty list, and a zero or negative amount are all accepted.
     */
    public UBalanceReq(String mid, String tid, String card_number, int amount,
                       List<String> reservation_number, String ref_no, String write_status,
                       String uid, String balance, String flag, String unique_code,
                       String execution_id) {
        this.mid = mid;
        this.tid = tid;
        this.card_number = card_number;
        this.amount = amount;
        this.reservation_number = reservation_number;
        this.ref_no = ref_no;
        this.write_status = write_status;
        this.uid = uid;
        this.balance = balance;
        this.flag = flag;
        this.unique_code = unique_code;
        this.execution_id = execution_id;
    }
}
