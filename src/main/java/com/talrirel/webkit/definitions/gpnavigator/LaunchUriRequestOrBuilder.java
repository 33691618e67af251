/*
 * Getters shared by the URI launch request and its builder.
 */
package com.talrirel.webkit.definitions.gpnavigator;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchUriRequestOrBuilder extends MessageLiteOrBuilder {
   String getUri();

   /**
    * UTF-8 encoding of the URI string.
    */
   ByteString getUriBytes();

   boolean getShouldLaunchExternal();
}
