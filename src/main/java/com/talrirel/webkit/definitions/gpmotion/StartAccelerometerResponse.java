package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StartAccelerometerResponse extends
        GeneratedMessageLite<StartAccelerometerResponse, StartAccelerometerResponse.Builder> implements
        StartAccelerometerResponseOrBuilder
{
    public static final int MSG_FIELD_NUMBER = 1;

    private static final StartAccelerometerResponse DEFAULT_INSTANCE;

    private static volatile Parser<StartAccelerometerResponse> PARSER;

    static
    {
        DEFAULT_INSTANCE = new StartAccelerometerResponse();
        GeneratedMessageLite.registerDefaultInstance(
                StartAccelerometerResponse.class, DEFAULT_INSTANCE
        );
    }

    private String msg_ = "";

    private StartAccelerometerResponse()
    {
    }

    public static StartAccelerometerResponse parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerResponse parseFrom(
            final ByteBuffer data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerResponse parseFrom(final ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerResponse parseFrom(
            final ByteString data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerResponse parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartAccelerometerResponse parseFrom(
            final byte[] data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartAccelerometerResponse parseFrom(final InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerResponse parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartAccelerometerResponse parseDelimitedFrom(final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerResponse parseDelimitedFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry
        );
    }

    public static StartAccelerometerResponse parseFrom(final CodedInputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartAccelerometerResponse parseFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final StartAccelerometerResponse prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StartAccelerometerResponse getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartAccelerometerResponse> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getMsg()
    {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes()
    {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(final String value)
    {
        this.msg_ = value;
    }

    private void clearMsg()
    {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(final ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0,
            final Object arg1
    )
    {
        switch (methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new StartAccelerometerResponse();
            }
            case NEW_BUILDER:
            {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[] { "msg_" };
                final String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<StartAccelerometerResponse> parser = PARSER;
                if (parser == null)
                {
                    synchronized (StartAccelerometerResponse.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
            default:
            {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StartAccelerometerResponse, Builder>
            implements StartAccelerometerResponseOrBuilder
    {
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getMsg()
        {
            return super.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes()
        {
            return super.instance.getMsgBytes();
        }

        public Builder setMsg(final String value)
        {
            this.copyOnWrite();
            ((StartAccelerometerResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg()
        {
            this.copyOnWrite();
            ((StartAccelerometerResponse) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(final ByteString value)
        {
            this.copyOnWrite();
            ((StartAccelerometerResponse) this.instance).setMsgBytes(value);
            return this;
        }
    }
}
