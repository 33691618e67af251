/*
 * Exposes the int32 identifier, which both AlertSuccessEventResponse and its Builder implement, so
 * callers can read either through one type.
 */
package com.talrirel.webkit.definitions.gpuidialog;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An unset or cleared identifier reads as 0.
 */
public interface AlertSuccessEventResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:AlertSuccessEventResponse)
        MessageLiteOrBuilder {

    /**
     * <code>int32 identifier = 1;</code>
     *
     * @return The identifier.
     */
    int getIdentifier();
}
