/*
 * Holds the same fourteen values as Topup6Req plus load_balance_number, fifteen in all. Only
 * requestData, trxID and unique_code have setters. The twelve final fields are fixed by the
 * constructor and read back through getters. Changing any final value therefore means building a
 * new instance.
 */
package com.fendeto.hsm_library.network.request.CardComm;

import java.util.List;

public class Topup7Req {
    private String requestData;
    private String trxID;
    private String unique_code;
    private final String mid;
    private final String tid;
    private final String card_number;
    private final int amount;
    /**
     * This is the caller's own List object, not a copy. Adding or removing entries through another
     * reference changes what getReservationNumber returns and what toString prints.
     */
    private final List<String> reservation_number;
    private final String ref_no;
    private final String write_status;
    private final String uid;
    private final String balance;
    private final String flag;
    /**
     * This is the only field that Topup6Req lacks. It is a String like balance, and it is neither
     * parsed nor checked here.
     */
    private final String load_balance_number;
    private final String execution_id;

    /**
     * The output lists all fifteen fields. The list prints through its own toString, for example
     * [A1, B2], and a null field prints as null.
     */
    @Override
    public String toString() {
        return "Topup7Req{" +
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
                ",load balance number = '" + load_balance_number + '\'' +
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

    public String getLoad_balance_number() {
        return load_balance_number;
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
     * load_balance_number comes just before execution_id, so its position differs from the field's
     * place in toString. Values are stored as passed, and a zero or negative amount is accepted.
     */
    public Topup7Req(String requestData, String trxID, String unique_code, String mid, String tid,
                     String card_number, int amount, List<String> reservation_number,
                     String ref_no, String write_status, String uid, String balance, String flag,
                     String load_balance_number, String execution_id) {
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
        this.load_balance_number = load_balance_number;
        this.execution_id = execution_id;
    }
}
