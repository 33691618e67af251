/*
 * Read-only view shared by the request message and its builder, exposing four string fields, each
 * as text or as UTF-8 bytes, with unset fields reading as empty strings.
 */
package com.talrirel.webkit.definitions.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NativeRequestOrBuilder extends MessageLiteOrBuilder {
    String getCallbackId();

    ByteString getCallbackIdBytes();

    String getClassName();

    ByteString getClassNameBytes();

    String getMethodName();

    ByteString getMethodNameBytes();

    String getParams();

    ByteString getParamsBytes();
}
