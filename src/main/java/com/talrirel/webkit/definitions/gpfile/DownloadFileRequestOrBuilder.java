/*
 * Read access to the request's url and name, shared by the message and its Builder.
 */
package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DownloadFileRequestOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    String getUrl();

    ByteString getUrlBytes();
}
