package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 網頁效能的資訊
 * </pre>
 */
public final class Performance extends
        GeneratedMessageLite<
                Performance, Performance.Builder> implements
        PerformanceOrBuilder {
    private Performance() {
    }

    public static final int TRIGGERED_TIME_FIELD_NUMBER = 1;
    private Timestamp triggeredTime_;

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     * <p>
     * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
     */
    @java.lang.Deprecated
    @Override
    public final boolean hasTriggeredTime() {
        return triggeredTime_ != null;
    }

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     * <p>
     * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
     */
    @java.lang.Deprecated
    @Override
    public final Timestamp getTriggeredTime() {
        return triggeredTime_ == null ? Timestamp.getDefaultInstance() : triggeredTime_;
    }

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     * <p>
     * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
     */
    private void setTriggeredTime(Timestamp value) {
        triggeredTime_ = value;
    }

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     * <p>
     * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
     */
    private void mergeTriggeredTime(Timestamp value) {
        if (triggeredTime_ != null &&
                triggeredTime_ != Timestamp.getDefaultInstance()) {
            triggeredTime_ =
                    Timestamp.newBuilder(triggeredTime_).mergeFrom(value).buildPartial();
        } else {
            triggeredTime_ = value;
        }
    }

    /**
     * <pre>
     * 網頁觸發時間
     * </pre>
     * <p>
     * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
     */
    private void clearTriggeredTime() {
        triggeredTime_ = null;
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private double duration_;

    /**
     * <pre>
     * 網頁觸發與網頁成功顯示的時間差異
     * </pre>
     * <p>
     * double duration = 2;
     */
    @Override
    public final double getDuration() {
        return duration_;
    }

    /**
     * <pre>
     * 網頁觸發與網頁成功顯示的時間差異
     * </pre>
     * <p>
     * double duration = 2;
     */
    private void setDuration(double value) {
        duration_ = value;
    }

    /**
     * <pre>
     * 網頁觸發與網頁成功顯示的時間差異
     * </pre>
     * <p>
     * double duration = 2;
     */
    private void clearDuration() {

        duration_ = 0D;
    }

    public static Performance parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Performance parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Performance parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Performance parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Performance parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Performance parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Performance parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Performance parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Performance parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Performance parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Performance parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Performance parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Performance prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 網頁效能的資訊
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Performance, Builder> implements
            PerformanceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        @Override
        public final boolean hasTriggeredTime() {
            return instance.hasTriggeredTime();
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        @Override
        public final Timestamp getTriggeredTime() {
            return instance.getTriggeredTime();
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        public final Builder setTriggeredTime(Timestamp value) {
            copyOnWrite();
            instance.setTriggeredTime(value);
            return this;
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        public final Builder setTriggeredTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setTriggeredTime(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        public final Builder mergeTriggeredTime(Timestamp value) {
            copyOnWrite();
            instance.mergeTriggeredTime(value);
            return this;
        }

        /**
         * <pre>
         * 網頁觸發時間
         * </pre>
         * <p>
         * optional .google.protobuf.Timestamp triggered_time = 1 [deprecated = true];
         */
        @java.lang.Deprecated
        public final Builder clearTriggeredTime() {
            copyOnWrite();
            instance.clearTriggeredTime();
            return this;
        }

        /**
         * <pre>
         * 網頁觸發與網頁成功顯示的時間差異
         * </pre>
         * <p>
         * double duration = 2;
         */
        @Override
        public final double getDuration() {
            return instance.getDuration();
        }

        /**
         * <pre>
         * 網頁觸發與網頁成功顯示的時間差異
         * </pre>
         * <p>
         * double duration = 2;
         */
        public final Builder setDuration(double value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        /**
         * <pre>
         * 網頁觸發與網頁成功顯示的時間差異
         * </pre>
         * <p>
         * double duration = 2;
         */
        public final Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Performance();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "triggeredTime_",
                        "duration_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Performance> parser = PARSER;
                if (parser == null) {
                    synchronized (Performance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Performance>(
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


    private static final Performance DEFAULT_INSTANCE;

    static {
        Performance defaultInstance = new Performance();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Performance.class, defaultInstance);
    }

    public static Performance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Performance> PARSER;

    public static Parser<Performance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
