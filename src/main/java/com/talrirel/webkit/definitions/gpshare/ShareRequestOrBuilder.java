package com.talrirel.webkit.definitions.gpshare;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared by ShareRequest and its Builder; the Builder's getFilesList is unmodifiable, so change
 * files only through the Builder methods.
 */
public interface ShareRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated Files files = 1;</code>
     */
    List<Files> getFilesList();
    /**
     * <code>repeated Files files = 1;</code>
     */
    Files getFiles(int index);
    /**
     * <code>repeated Files files = 1;</code>
     */
    int getFilesCount();

    /**
     * <code>string text = 2;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 2;</code>
     * @return The bytes for text.
     */
    ByteString
    getTextBytes();
}
