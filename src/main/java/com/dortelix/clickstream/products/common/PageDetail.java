package com.dortelix.clickstream.products.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code PageDetail}: only the fields that the code reads and sets.
 */
public final class PageDetail extends GeneratedMessageLite<PageDetail, PageDetail.Builder> {
    private static final PageDetail DEFAULT_INSTANCE;
    private static volatile Parser<PageDetail> PARSER;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    public static final int ID_FIELD_NUMBER = 2;
    private String id_;

    private PageDetail() {
        this.name_ = "";
        this.id_ = "";
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    public String getId() {
        return this.id_;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    public static PageDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PageDetail prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageDetail();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"name_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (PageDetail.class) {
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
        PageDetail defaultInstance = new PageDetail();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageDetail.class, defaultInstance);
    }

    public static PageDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageDetail, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getName() {
            return this.instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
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
