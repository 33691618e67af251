/*
 * Read access to the metadata Struct, shared by the request message and its Builder.
 */
package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public interface RequestV2IdentityTokenRequestOrBuilder
        extends MessageLiteOrBuilder {
    Struct getMetadata();

    /**
     * False until metadata is set or merged, and again after clearing.
     */
    boolean hasMetadata();
}
