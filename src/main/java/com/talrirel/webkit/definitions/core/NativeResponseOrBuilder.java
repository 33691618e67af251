package com.talrirel.webkit.definitions.core;

public interface NativeResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     */
    java.lang.String getCallbackId();

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     */
    com.google.protobuf.ByteString
    getCallbackIdBytes();

    /**
     * Always readable; an unset value reads as false, so it cannot tell "not sent" from "failed".
     */
    boolean getSuccess();

    /**
     * Unset string fields read as an empty string, never null.
     */
    java.lang.String getErrorCode();

    com.google.protobuf.ByteString
    getErrorCodeBytes();

    java.lang.String getErrorMessage();

    com.google.protobuf.ByteString
    getErrorMessageBytes();

    java.lang.String getErrorType();

    com.google.protobuf.ByteString
    getErrorTypeBytes();

    java.lang.String getMsg();

    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * Only this field records presence; check it before treating getData as sent.
     */
    boolean hasData();

    /**
     * When unset this returns the empty default Struct, not null.
     */
    com.google.protobuf.Struct getData();

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     */
    java.lang.String getIdentifier();

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     */
    com.google.protobuf.ByteString
    getIdentifierBytes();

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     */
    java.lang.String getRet();

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     */
    com.google.protobuf.ByteString
    getRetBytes();
}
