/*
 * Read-only access to field 1, the string token, as text or as UTF-8 bytes, for any message or
 * builder implementing it.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBankAccountTokenResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetBankAccountTokenResponse)
        MessageLiteOrBuilder {

    /**
     * <code>string token = 1;</code>
     */
    String getToken();

    /**
     * <code>string token = 1;</code>
     */
    ByteString
    getTokenBytes();
}
