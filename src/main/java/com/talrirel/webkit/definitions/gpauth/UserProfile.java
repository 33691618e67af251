package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code UserProfile}: only the fields that the code reads and sets.
 */
public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.Builder> {
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile Parser<UserProfile> PARSER;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    public static final int USER_ID_TYPE_FIELD_NUMBER = 2;
    private String userIdType_;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
    private String phoneNumber_;
    public static final int NAME_FIELD_NUMBER = 4;
    private String name_;

    private UserProfile() {
        this.userId_ = "";
        this.userIdType_ = "";
        this.phoneNumber_ = "";
        this.name_ = "";
    }

    public String getUserId() {
        return this.userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    public String getUserIdType() {
        return this.userIdType_;
    }

    private void setUserIdType(String value) {
        value.getClass();
        this.userIdType_ = value;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    public String getName() {
        return this.name_;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserProfile prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"userId_", "userIdType_", "phoneNumber_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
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
        UserProfile defaultInstance = new UserProfile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, defaultInstance);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserProfile, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return this.instance.getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            this.instance.setUserId(value);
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

        public String getPhoneNumber() {
            return this.instance.getPhoneNumber();
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            this.instance.setPhoneNumber(value);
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
