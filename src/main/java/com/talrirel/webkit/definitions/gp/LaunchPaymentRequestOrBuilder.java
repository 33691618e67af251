/*
 * Lets code read the deeplink from either LaunchPaymentRequest or its Builder, since both
 * implement this interface.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * In the message, getDeeplinkBytes encodes the stored string to UTF-8 anew on each call.
 */
public interface LaunchPaymentRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:LaunchPaymentRequest)
        MessageLiteOrBuilder {

    /**
     * <code>string deeplink = 1;</code>
     */
    String getDeeplink();

    /**
     * <code>string deeplink = 1;</code>
     */
    ByteString
    getDeeplinkBytes();
}
