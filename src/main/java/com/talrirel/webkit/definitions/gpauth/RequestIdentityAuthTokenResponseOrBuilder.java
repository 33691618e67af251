/*
 * Read access to the token, shared by the response message and its Builder.
 */
package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestIdentityAuthTokenResponseOrBuilder
        extends MessageLiteOrBuilder {
    String getToken();

    ByteString getTokenBytes();
}
