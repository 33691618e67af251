package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code GetUserProfileResponse}: only the fields that the code reads and sets.
 */
public final class GetUserProfileResponse extends GeneratedMessageLite<GetUserProfileResponse, GetUserProfileResponse.Builder> {
    private static final GetUserProfileResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetUserProfileResponse> PARSER;
    public static final int USER_PROFILE_FIELD_NUMBER = 1;

    private GetUserProfileResponse() {
    }

    private Internal.ProtobufList<UserProfile> userProfile_ = emptyProtobufList();
    public List<UserProfile> getUserProfileList() {
        return this.userProfile_;
    }

    public int getUserProfileCount() {
        return this.userProfile_.size();
    }

    private void addAllUserProfile(Iterable<? extends UserProfile> values) {
        if (!this.userProfile_.isModifiable()) {
            this.userProfile_ = GeneratedMessageLite.mutableCopy(this.userProfile_);
        }
        AbstractMessageLite.addAll(values, this.userProfile_);
    }

    public static GetUserProfileResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserProfileResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserProfileResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"userProfile_", UserProfile.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUserProfileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserProfileResponse.class) {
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
        GetUserProfileResponse defaultInstance = new GetUserProfileResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetUserProfileResponse.class, defaultInstance);
    }

    public static GetUserProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserProfileResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<UserProfile> getUserProfileList() {
            return Collections.unmodifiableList(this.instance.getUserProfileList());
        }

        public Builder addAllUserProfile(Iterable<? extends UserProfile> values) {
            copyOnWrite();
            this.instance.addAllUserProfile(values);
            return this;
        }
    }
}
