package com.talrirel.webkit.definitions.gpfile;

/**
 * Shared by ReadResponse and its Builder; unset data reads as empty.
 */
public interface ReadResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string data = 1;</code>
     * @return The data.
     */
    java.lang.String getData();
    /**
     * <code>string data = 1;</code>
     * @return The bytes for data.
     */
    com.google.protobuf.ByteString
    getDataBytes();
}
