/*
 * Bundles a request payload with the card and transaction values of one top-up step. After
 * construction only requestData, trxID and unique_code can change. The other eleven fields are
 * final and set once by the 14-argument constructor, so a different card_number or amount needs a
 * new object. Getters expose every field, and toString lists them all.
 */
package com.fendeto.hsm_library.network.request.CardComm;

import java.util.List;

public class Topup6Req {
    private String requestData;
    private String trxID;
    private String unique_code;
    private final String mid;
    private final String tid;
    private final String card_number;
    /**
     * amount is the only int field. balance is kept as a String, so this class does no arithmetic
     * or format check on it.
     */
    private final int amount;
    /**
     * The field keeps the List reference the caller passed, not a copy. Later changes to that list
     * therefore show through getReservationNumber and toString, even though the field itself is
     * final.
     */
    private final List<String> reservation_number;
    private final String ref_no;
    private final String write_status;
    private final String uid;
    private final String balance;
    private final String flag;
    private final String execution_id;

    /**
     * The list prints through its own toString, so the values A1 and B2 appear as [A1, B2]. An
     * amount of 500 appears as '500', and null fields print as null.
     */
    @Override
    public String toString() {
        return "Topup6Req{" +
                ",requestData = '" + requestData + '\'' +
                ",trxID = '" + trxID + '\'' +
                ",uniqcode = '" + unique_code + '\'' +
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
                ",exec_id = '" + execution_id +
                "}";
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public void setTrxID(String trxID) {
        this.trxID = trxID;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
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

    public String getTrxID() {
        return trxID;
    }

    public String getTid() {
        return tid;
    }

    public List<String> getReservationNumber() {
        return reservation_number;
    }

    public String getRequestData() {
        return requestData;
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
     * Arguments are assigned in parameter order with no checks. Nulls, an empty list, and a zero
     * or negative amount are all kept as given, and nothing ties amount to balance.
     */
    public Topup6Req(String requestData, String trxID, String unique_code, String mid, String tid,
                     String card_number, int amount, List<String> reservation_number,
                     String ref_no, String write_status, String uid, String balance, String flag,
                     String execution_id) {
        this.requestData = requestData;
        this.trxID = trxID;
        this.unique_code = unique_code;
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
        this.execution_id = execution_id;
    }
}
