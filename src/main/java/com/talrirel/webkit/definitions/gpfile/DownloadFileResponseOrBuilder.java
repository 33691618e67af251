/*
 * Read access to the response's msg and file path, shared by the message and its Builder.
 */
package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DownloadFileResponseOrBuilder extends MessageLiteOrBuilder {
    String getFilePath();

    ByteString getFilePathBytes();

    String getMsg();

    ByteString getMsgBytes();
}
