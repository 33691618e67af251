/*
 * Read-only scope accessors that the request message and its builder both implement.
 */
package com.talrirel.webkit.definitions.gp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AuthorizeRequestOrBuilder extends MessageLiteOrBuilder {

    String getScope();

    ByteString getScopeBytes();
}
