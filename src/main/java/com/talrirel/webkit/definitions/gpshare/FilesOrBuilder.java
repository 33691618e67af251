package com.talrirel.webkit.definitions.gpshare;

/**
 * Shared by Files and its Builder. Unset fields read as an empty string, not null. Bytes getters
 * make a new UTF-8 copy on each call.
 */
public interface FilesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * base64 encoded data of file
     *
     * <code>string base64_data = 1;</code>
     */
    java.lang.String getBase64Data();

    /**
     * base64 encoded data of file
     *
     * <code>string base64_data = 1;</code>
     */
    com.google.protobuf.ByteString
    getBase64DataBytes();

    /**
     * file name of the file
     *
     * <code>string file_name = 2;</code>
     */
    java.lang.String getFileName();

    /**
     * file name of the file
     *
     * <code>string file_name = 2;</code>
     */
    com.google.protobuf.ByteString
    getFileNameBytes();
}
