/*
 * Read accessors that the response message and its builder both implement.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ByteString;

public interface AuthorizeResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    String getMsg();

    ByteString getMsgBytes();

    /**
     * Yields the empty default struct when unset, so check hasSuccessScope to tell absent from
     * empty.
     */
    com.google.protobuf.Struct getSuccessScope();

    boolean hasSuccessScope();
}
