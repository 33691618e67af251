package com.talrirel.webkit.definitions.gpshare;

/**
 * Shared by ImageRequest and its Builder. Reading through a Builder shows edits not yet built. All
 * five fields default to an empty string, never null. Each Bytes getter makes a new UTF-8 copy per
 * call, so prefer the String getters for repeated reads.
 */
public interface ImageRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * base64 encoded data of image
     *
     * <code>string data = 1;</code>
     */
    java.lang.String getData();

    /**
     * base64 encoded data of image
     *
     * <code>string data = 1;</code>
     */
    com.google.protobuf.ByteString
    getDataBytes();

    /**
     * <code>string mime_type = 2;</code>
     */
    java.lang.String getMimeType();

    /**
     * <code>string mime_type = 2;</code>
     */
    com.google.protobuf.ByteString
    getMimeTypeBytes();

    /**
     * file name of the image
     *
     * <code>string file_name = 3;</code>
     */
    java.lang.String getFileName();

    /**
     * file name of the image
     *
     * <code>string file_name = 3;</code>
     */
    com.google.protobuf.ByteString
    getFileNameBytes();

    /**
     * <code>string message_title = 4;</code>
     */
    java.lang.String getMessageTitle();

    /**
     * <code>string message_title = 4;</code>
     */
    com.google.protobuf.ByteString
    getMessageTitleBytes();

    /**
     * <code>string message_description = 5;</code>
     */
    java.lang.String getMessageDescription();

    /**
     * <code>string message_description = 5;</code>
     */
    com.google.protobuf.ByteString
    getMessageDescriptionBytes();
}
