package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code CommonHeadersResponse}: only the fields that the code reads and sets.
 */
public final class CommonHeadersResponse extends GeneratedMessageLite<CommonHeadersResponse, CommonHeadersResponse.Builder> {
    private static final CommonHeadersResponse DEFAULT_INSTANCE;
    private static volatile Parser<CommonHeadersResponse> PARSER;
    public static final int HEADERS_FIELD_NUMBER = 1;

    private CommonHeadersResponse() {
    }

    private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
    private static final class HeadersDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public Map<String, String> getHeadersMap() {
        return Collections.unmodifiableMap(this.headers_);
    }

    private Map<String, String> getMutableHeadersMap() {
        if (!this.headers_.isMutable()) {
            this.headers_ = this.headers_.mutableCopy();
        }
        return this.headers_;
    }

    public static CommonHeadersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommonHeadersResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommonHeadersResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0032", new Object[]{"headers_", HeadersDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommonHeadersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CommonHeadersResponse.class) {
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
        CommonHeadersResponse defaultInstance = new CommonHeadersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommonHeadersResponse.class, defaultInstance);
    }

    public static CommonHeadersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommonHeadersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommonHeadersResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Map<String, String> getHeadersMap() {
            return this.instance.getHeadersMap();
        }

        public Builder putAllHeaders(Map<String, String> values) {
            copyOnWrite();
            this.instance.getMutableHeadersMap().putAll(values);
            return this;
        }

        public Builder putHeaders(String key, String value) {
            copyOnWrite();
            this.instance.getMutableHeadersMap().put(key, value);
            return this;
        }
    }
}
