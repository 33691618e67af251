package com.dortelix.clickstream.products.common;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Payment and its Builder. Amount is carried as a string, not a number. Each
 * string field also has a Bytes accessor that returns the same text as UTF-8.
 */
public interface PaymentOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    java.lang.String getMethod();

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    com.google.protobuf.ByteString
    getMethodBytes();

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    java.lang.String getAmount();

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    com.google.protobuf.ByteString
    getAmountBytes();

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    java.lang.String getMethodDesc();

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    com.google.protobuf.ByteString
    getMethodDescBytes();

    /**
     * <pre>
     * 付款方式頁面回應時間(毫秒值)
     * </pre>
     *
     * {@code int64 time_to_load_ms = 4;}
     */
    long getTimeToLoadMs();

    /**
     * {@code string id = 5;}
     */
    java.lang.String getId();

    /**
     * {@code string id = 5;}
     */
    com.google.protobuf.ByteString
    getIdBytes();
}
