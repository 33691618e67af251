package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SaveRequest and its Builder, so code can read url, name and destination
 * without building. Each getter returns the empty string when unset, and each Bytes getter gives
 * that field's UTF-8 encoding.
 */
public interface SaveRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    ByteString
        getUrlBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <code>string destination = 3;</code>
     * @return The destination.
     */
    String getDestination();
    /**
     * <code>string destination = 3;</code>
     * @return The bytes for destination.
     */
    ByteString
        getDestinationBytes();
}
