package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of field text, shared by the message and its builder so callers can read either
 * one.
 */
public interface CopyToClipboardRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string text = 1;</code>
     * @return The text.
     */
    String getText();

    /**
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    ByteString
    getTextBytes();
}
