/*
 * Read-only access to the msg string, implemented by both the message and its builder.
 */
package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveFailedEventResponseOrBuilder extends MessageLiteOrBuilder {
   String getMsg();

   ByteString getMsgBytes();
}
