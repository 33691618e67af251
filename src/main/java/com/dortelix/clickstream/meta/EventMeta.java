package com.dortelix.clickstream.meta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code EventMeta}: only the fields that the code reads and sets.
 */
public final class EventMeta extends GeneratedMessageLite<EventMeta, EventMeta.Builder> {
    private static final EventMeta DEFAULT_INSTANCE;
    private static volatile Parser<EventMeta> PARSER;
    public static final int EVENT_GUID_FIELD_NUMBER = 1;
    private String eventGuid_;
    public static final int DEVICE_FIELD_NUMBER = 2;
    private Device device_;
    public static final int APP_FIELD_NUMBER = 3;
    private App app_;
    public static final int CUSTOMER_FIELD_NUMBER = 4;
    private Customer customer_;

    private EventMeta() {
        this.eventGuid_ = "";
    }

    public String getEventGuid() {
        return this.eventGuid_;
    }

    private void setEventGuid(String value) {
        value.getClass();
        this.eventGuid_ = value;
    }

    public boolean hasDevice() {
        return this.device_ != null;
    }

    public Device getDevice() {
        return this.device_ == null ? Device.getDefaultInstance() : this.device_;
    }

    private void setDevice(Device value) {
        value.getClass();
        this.device_ = value;
    }

    public boolean hasApp() {
        return this.app_ != null;
    }

    public App getApp() {
        return this.app_ == null ? App.getDefaultInstance() : this.app_;
    }

    private void setApp(App value) {
        value.getClass();
        this.app_ = value;
    }

    public boolean hasCustomer() {
        return this.customer_ != null;
    }

    public Customer getCustomer() {
        return this.customer_ == null ? Customer.getDefaultInstance() : this.customer_;
    }

    private void setCustomer(Customer value) {
        value.getClass();
        this.customer_ = value;
    }

    public static EventMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventMeta prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventMeta();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0009\u0003\u0009\u0004\u0009", new Object[]{"eventGuid_", "device_", "app_", "customer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (EventMeta.class) {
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
        EventMeta defaultInstance = new EventMeta();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventMeta.class, defaultInstance);
    }

    public static EventMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventMeta, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getEventGuid() {
            return this.instance.getEventGuid();
        }

        public Builder setEventGuid(String value) {
            copyOnWrite();
            this.instance.setEventGuid(value);
            return this;
        }

        public Device getDevice() {
            return this.instance.getDevice();
        }

        public Builder setDevice(Device value) {
            copyOnWrite();
            this.instance.setDevice(value);
            return this;
        }

        public App getApp() {
            return this.instance.getApp();
        }

        public Builder setApp(App value) {
            copyOnWrite();
            this.instance.setApp(value);
            return this;
        }

        public Customer getCustomer() {
            return this.instance.getCustomer();
        }

        public Builder setCustomer(Customer value) {
            copyOnWrite();
            this.instance.setCustomer(value);
            return this;
        }
    }
}
