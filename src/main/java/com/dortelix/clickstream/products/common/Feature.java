package com.dortelix.clickstream.products.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code Feature}: only the fields that the code reads and sets.
 */
public final class Feature extends GeneratedMessageLite<Feature, Feature.Builder> {
    private static final Feature DEFAULT_INSTANCE;
    private static volatile Parser<Feature> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    private Feature() {
        this.id_ = "";
    }

    public String getId() {
        return this.id_;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    public static Feature parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Feature prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Feature();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Feature> parser = PARSER;
                if (parser == null) {
                    synchronized (Feature.class) {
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
        Feature defaultInstance = new Feature();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Feature.class, defaultInstance);
    }

    public static Feature getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Feature> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Feature, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return this.instance.getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            this.instance.setId(value);
            return this;
        }
    }
}
