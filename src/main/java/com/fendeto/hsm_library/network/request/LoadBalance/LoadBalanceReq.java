/*
 * Immutable holder of eight string values: mid, tid, card_number, uid, balance, flag, unique_code
 * and execution_id. Every field is final and the class has only getters, so all values are fixed
 * once by the constructor. A different value needs a new instance.
 */
package com.fendeto.hsm_library.network.request.LoadBalance;

public class LoadBalanceReq {
    private final String mid;
    private final String tid;
    private final String card_number;
    private final String uid;
    private final String balance;
    private final String flag;
    private final String unique_code;
    private final String execution_id;

    @Override
    public String toString() {
        // The output is labelled Login{ and lists all eight fields in declaration order. Null
        // values print as null.
        return "Login{" +
                ",mid = '" + mid + '\'' +
                ",tid = '" + tid + '\'' +
                ",cardNumber = '" + card_number + '\'' +
                ",uid = '" + uid + '\'' +
                ",balance = '" + balance + '\'' +
                ",flag = '" + flag + '\'' +
                ",uniqcode = '" + unique_code + '\'' +
                ",exec_id = '" + execution_id +
                "}";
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

    /**
     * The constructor takes no amount, reservation list, ref_no or write_status, unlike
     * UBalanceReq. Values are stored as given without checks, so balance may hold any string,
     * including null.
     */
    public LoadBalanceReq(String mid, String tid, String card_number, String uid, String balance,
                          String flag, String unique_code, String execution_id) {
        this.mid = mid;
        this.tid = tid;
        this.card_number = card_number;
        this.uid = uid;
        this.balance = balance;
        this.flag = flag;
        this.unique_code = unique_code;
        this.execution_id = execution_id;
    }
}
