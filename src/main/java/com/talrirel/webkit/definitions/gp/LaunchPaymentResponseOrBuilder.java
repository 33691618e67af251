/*
 * Lets code read the status from either LaunchPaymentResponse or its Builder, since both implement
 * this interface.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * In the message, getStatusBytes encodes the stored string to UTF-8 anew on each call.
 */
public interface LaunchPaymentResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:LaunchPaymentResponse)
        MessageLiteOrBuilder {

    /**
     * <code>string status = 1;</code>
     */
    String getStatus();

    /**
     * <code>string status = 1;</code>
     */
    ByteString
    getStatusBytes();
}
