/*
 * Getters shared by the response message and its builder.
 */
package com.talrirel.webkit.definitions.gpnavigator;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public interface LaunchDeeplinkWithCallbackResponseOrBuilder extends MessageLiteOrBuilder {
   boolean hasResponse();

   /**
    * Yields an empty Struct, not null, when unset.
    */
   Struct getResponse();
}
