package com.dortelix.clickstream.meta;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code Customer}: only the fields that the code reads and sets.
 */
public final class Customer extends GeneratedMessageLite<Customer, Customer.Builder> {
    private static final Customer DEFAULT_INSTANCE;
    private static volatile Parser<Customer> PARSER;
    public static final int HOST_USER_IDENTIFIER_FIELD_NUMBER = 1;
    private int hostUserIdentifier_;
    public static final int IDENTITY_FIELD_NUMBER = 2;
    private int identity_;
    public static final int USER_ID_TYPE_FIELD_NUMBER = 3;
    private String userIdType_;
    public static final int PHONE_FIELD_NUMBER = 4;
    private String phone_;
    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;

    private Customer() {
        this.userIdType_ = "";
        this.phone_ = "";
        this.name_ = "";
    }

    public int getHostUserIdentifier() {
        return this.hostUserIdentifier_;
    }

    private void setHostUserIdentifier(int value) {
        this.hostUserIdentifier_ = value;
    }

    public int getIdentity() {
        return this.identity_;
    }

    private void setIdentity(int value) {
        this.identity_ = value;
    }

    public String getUserIdType() {
        return this.userIdType_;
    }

    private void setUserIdType(String value) {
        value.getClass();
        this.userIdType_ = value;
    }

    public String getPhone() {
        return this.phone_;
    }

    private void setPhone(String value) {
        value.getClass();
        this.phone_ = value;
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    public static Customer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Customer prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Customer();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"hostUserIdentifier_", "identity_", "userIdType_", "phone_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Customer> parser = PARSER;
                if (parser == null) {
                    synchronized (Customer.class) {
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
        Customer defaultInstance = new Customer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Customer.class, defaultInstance);
    }

    public static Customer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Customer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Customer, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getHostUserIdentifier() {
            return this.instance.getHostUserIdentifier();
        }

        public Builder setHostUserIdentifier(int value) {
            copyOnWrite();
            this.instance.setHostUserIdentifier(value);
            return this;
        }

        public int getIdentity() {
            return this.instance.getIdentity();
        }

        public Builder setIdentity(int value) {
            copyOnWrite();
            this.instance.setIdentity(value);
            return this;
        }

        public String getUserIdType() {
            return this.instance.getUserIdType();
        }

        public Builder setUserIdType(String value) {
            copyOnWrite();
            this.instance.setUserIdType(value);
            return this;
        }

        public String getPhone() {
            return this.instance.getPhone();
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            this.instance.setPhone(value);
            return this;
        }

        public String getName() {
            return this.instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }
    }
}
