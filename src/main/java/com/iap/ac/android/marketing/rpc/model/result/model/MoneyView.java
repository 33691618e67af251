/*
 * Money amount kept entirely as strings: raw amount, value, formatted text, currency and its
 * label.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class MoneyView {
    public String amount;
    public String value;
    public String formattedAmount;
    public String currency;
    public String currencyLabel;
}
