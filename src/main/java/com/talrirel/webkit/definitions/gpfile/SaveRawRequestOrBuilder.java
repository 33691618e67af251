/*
 * Read-only access to the data and destination strings, implemented by SaveRawRequest and its
 * builder alike.
 */
package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveRawRequestOrBuilder extends MessageLiteOrBuilder {
   String getData();

   ByteString getDataBytes();

   String getDestination();

   ByteString getDestinationBytes();
}
