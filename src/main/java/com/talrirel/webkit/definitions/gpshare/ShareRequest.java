package com.talrirel.webkit.definitions.gpshare;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ShareRequest extends
        GeneratedMessageLite<
                ShareRequest, ShareRequest.Builder> implements
        ShareRequestOrBuilder {
    private ShareRequest() {
        files_ = emptyProtobufList();
        text_ = "";
    }

    public static final int FILES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Files> files_;

    /**
     * <code>repeated Files files = 1;</code>
     */
    @Override
    public List<Files> getFilesList() {
        return files_;
    }

    /**
     * <code>repeated Files files = 1;</code>
     */
    public List<? extends FilesOrBuilder> getFilesOrBuilderList() {
        return files_;
    }

    /**
     * <code>repeated Files files = 1;</code>
     */
    @Override
    public int getFilesCount() {
        return files_.size();
    }

    /**
     * <code>repeated Files files = 1;</code>
     */
    @Override
    public Files getFiles(int index) {
        return files_.get(index);
    }

    /**
     * <code>repeated Files files = 1;</code>
     */
    public FilesOrBuilder getFilesOrBuilder(
            int index) {
        return files_.get(index);
    }
    private void ensureFilesIsMutable() {
        Internal.ProtobufList<Files> tmp = files_;
        if (!tmp.isModifiable()) {
            files_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Files files = 1;</code>
     */
    private void setFiles(
            int index, Files value) {
        ensureFilesIsMutable();
        files_.set(index, value);
    }
    /**
     * <code>repeated Files files = 1;</code>
     */
    private void addFiles(Files value) {
        ensureFilesIsMutable();
        files_.add(value);
    }
    /**
     * <code>repeated Files files = 1;</code>
     */
    private void addFiles(
            int index, Files value) {
        ensureFilesIsMutable();
        files_.add(index, value);
    }
    /**
     * <code>repeated Files files = 1;</code>
     */
    private void addAllFiles(
            Iterable<? extends Files> values) {
        ensureFilesIsMutable();
        AbstractMessageLite.addAll(
                values, files_);
    }
    /**
     * <code>repeated Files files = 1;</code>
     */
    private void clearFiles() {
        files_ = emptyProtobufList();
    }
    /**
     * <code>repeated Files files = 1;</code>
     */
    private void removeFiles(int index) {
        ensureFilesIsMutable();
        files_.remove(index);
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    private String text_;
    /**
     * <code>string text = 2;</code>
     * @return The text.
     */
    @Override
    public String getText() {
        return text_;
    }
    /**
     * <code>string text = 2;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString
    getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 2;</code>
     * @param value The text to set.
     */
    private void setText(
            String value) {
        text_ = value;
    }
    /**
     * <code>string text = 2;</code>
     */
    private void clearText() {

        text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 2;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();

    }

    public static ShareRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShareRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShareRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShareRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShareRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShareRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShareRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShareRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShareRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareRequest.Builder newBuilder() {
        return (ShareRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ShareRequest.Builder newBuilder(ShareRequest prototype) {
        return (ShareRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShareRequest();
            }
            case NEW_BUILDER: {
                return new ShareRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "files_",
                        Files.class,
                        "text_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ShareRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ShareRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ShareRequest DEFAULT_INSTANCE;
    static {
        ShareRequest defaultInstance = new ShareRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ShareRequest.class, defaultInstance);
    }

    public static ShareRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ShareRequest> PARSER;

    public static Parser<ShareRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ShareRequest, Builder> implements
            ShareRequestOrBuilder {
        // Construct using com.talrirel.webkit.definitions.gpshare.ShareRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Files files = 1;</code>
         */
        @Override
        public List<Files> getFilesList() {
            return Collections.unmodifiableList(
                    instance.getFilesList());
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        @Override
        public int getFilesCount() {
            return instance.getFilesCount();
        }/**
         * <code>repeated Files files = 1;</code>
         */
        @Override
        public Files getFiles(int index) {
            return instance.getFiles(index);
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder setFiles(
                int index, Files value) {
            copyOnWrite();
            instance.setFiles(index, value);
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder setFiles(
                int index, Files.Builder builderForValue) {
            copyOnWrite();
            instance.setFiles(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder addFiles(Files value) {
            copyOnWrite();
            instance.addFiles(value);
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder addFiles(
                int index, Files value) {
            copyOnWrite();
            instance.addFiles(index, value);
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder addFiles(
                Files.Builder builderForValue) {
            copyOnWrite();
            instance.addFiles(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder addFiles(
                int index, Files.Builder builderForValue) {
            copyOnWrite();
            instance.addFiles(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder addAllFiles(
                Iterable<? extends Files> values) {
            copyOnWrite();
            instance.addAllFiles(values);
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder clearFiles() {
            copyOnWrite();
            instance.clearFiles();
            return this;
        }
        /**
         * <code>repeated Files files = 1;</code>
         */
        public Builder removeFiles(int index) {
            copyOnWrite();
            instance.removeFiles(index);
            return this;
        }

        /**
         * <code>string text = 2;</code>
         *
         * @return The text.
         */
        @Override
        public String getText()
        {
            return instance.getText();
        }
        /**
         * <code>string text = 2;</code>
         *
         * @return The bytes for text.
         */
        @Override
        public ByteString
        getTextBytes()
        {
            return instance.getTextBytes();
        }
        /**
         * <code>string text = 2;</code>
         */
        public Builder setText(String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * <code>string text = 2;</code>
         */
        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }
        /**
         * <code>string text = 2;</code>
         *
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

    }

}
