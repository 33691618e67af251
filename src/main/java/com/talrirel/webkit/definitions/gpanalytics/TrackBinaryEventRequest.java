package com.talrirel.webkit.definitions.gpanalytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code TrackBinaryEventRequest}: only the fields that the code reads and sets.
 */
public final class TrackBinaryEventRequest extends GeneratedMessageLite<TrackBinaryEventRequest, TrackBinaryEventRequest.Builder> {
    private static final TrackBinaryEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<TrackBinaryEventRequest> PARSER;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    private String eventName_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_;
    public static final int ENCODED_DATA_FIELD_NUMBER = 3;
    private String encodedData_;

    private TrackBinaryEventRequest() {
        this.eventName_ = "";
        this.type_ = "";
        this.encodedData_ = "";
    }

    public String getEventName() {
        return this.eventName_;
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    public String getType() {
        return this.type_;
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    public String getEncodedData() {
        return this.encodedData_;
    }

    private void setEncodedData(String value) {
        value.getClass();
        this.encodedData_ = value;
    }

    public static TrackBinaryEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrackBinaryEventRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackBinaryEventRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"eventName_", "type_", "encodedData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrackBinaryEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TrackBinaryEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TrackBinaryEventRequest defaultInstance = new TrackBinaryEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrackBinaryEventRequest.class, defaultInstance);
    }

    public static TrackBinaryEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrackBinaryEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrackBinaryEventRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEventName() {
            return this.instance.getEventName();
        }

        public Builder setEventName(String value) {
            copyOnWrite();
            this.instance.setEventName(value);
            return this;
        }

        public String getType() {
            return this.instance.getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }

        public String getEncodedData() {
            return this.instance.getEncodedData();
        }

        public Builder setEncodedData(String value) {
            copyOnWrite();
            this.instance.setEncodedData(value);
            return this;
        }
    }
}
