/*
 * Read-only view shared by the async response message and its builder: a Struct payload, with
 * presence reported by hasData, and an event name.
 */
package com.talrirel.webkit.definitions.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public interface NativeAsyncResponseOrBuilder extends MessageLiteOrBuilder {
    Struct getData();

    String getEventName();

    ByteString getEventNameBytes();

    boolean hasData();
}
