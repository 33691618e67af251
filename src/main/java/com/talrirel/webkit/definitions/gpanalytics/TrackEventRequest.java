package com.talrirel.webkit.definitions.gpanalytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code TrackEventRequest}: only the fields that the code reads and sets.
 */
public final class TrackEventRequest extends GeneratedMessageLite<TrackEventRequest, TrackEventRequest.Builder> {
    private static final TrackEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<TrackEventRequest> PARSER;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    private String eventName_;
    public static final int META_DATA_FIELD_NUMBER = 2;

    private TrackEventRequest() {
        this.eventName_ = "";
    }

    public String getEventName() {
        return this.eventName_;
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private MapFieldLite<String, String> metaData_ = MapFieldLite.emptyMapField();
    private static final class MetaDataDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public Map<String, String> getMetaDataMap() {
        return Collections.unmodifiableMap(this.metaData_);
    }

    private Map<String, String> getMutableMetaDataMap() {
        if (!this.metaData_.isMutable()) {
            this.metaData_ = this.metaData_.mutableCopy();
        }
        return this.metaData_;
    }

    public static TrackEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrackEventRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackEventRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001Ȉ\u0002\u0032", new Object[]{"eventName_", "metaData_", MetaDataDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrackEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TrackEventRequest.class) {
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
        TrackEventRequest defaultInstance = new TrackEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrackEventRequest.class, defaultInstance);
    }

    public static TrackEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrackEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrackEventRequest, Builder> {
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

        public Map<String, String> getMetaDataMap() {
            return this.instance.getMetaDataMap();
        }

        public Builder putAllMetaData(Map<String, String> values) {
            copyOnWrite();
            this.instance.getMutableMetaDataMap().putAll(values);
            return this;
        }

        public Builder putMetaData(String key, String value) {
            copyOnWrite();
            this.instance.getMutableMetaDataMap().put(key, value);
            return this;
        }
    }
}
