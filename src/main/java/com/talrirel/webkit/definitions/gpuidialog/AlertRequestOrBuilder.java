package com.talrirel.webkit.definitions.gpuidialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both AlertRequest and its Builder, so callers can read message,
 * okbutton and identifier without building. Each Bytes getter gives the UTF-8 encoding of its
 * string field.
 */
public interface AlertRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:AlertRequest)
        MessageLiteOrBuilder {

    /**
     * <code>string message = 1;</code>
     * @return The message.
     */
    String getMessage();
    /**
     * <code>string message = 1;</code>
     * @return The bytes for message.
     */
    ByteString
            getMessageBytes();

    /**
     * <code>string okbutton = 2;</code>
     * @return The okbutton.
     */
    String getOkbutton();
    /**
     * <code>string okbutton = 2;</code>
     * @return The bytes for okbutton.
     */
    ByteString
            getOkbuttonBytes();

    /**
     * <code>string identifier = 3;</code>
     * @return The identifier.
     */
    String getIdentifier();
    /**
     * <code>string identifier = 3;</code>
     * @return The bytes for identifier.
     */
    ByteString
            getIdentifierBytes();
}
