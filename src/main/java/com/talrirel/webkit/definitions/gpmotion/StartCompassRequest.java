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

public final class StartCompassRequest
        extends GeneratedMessageLite<StartCompassRequest, StartCompassRequest.Builder>
        implements StartCompassRequestOrBuilder
{
    public static final int INTERVAL_FIELD_NUMBER = 1;

    private static final StartCompassRequest DEFAULT_INSTANCE;

    private static volatile Parser<StartCompassRequest> PARSER;

    static
    {
        DEFAULT_INSTANCE = new StartCompassRequest();
        GeneratedMessageLite.registerDefaultInstance(
                StartCompassRequest.class, DEFAULT_INSTANCE
        );
    }

    private String interval_ = "";

    private StartCompassRequest()
    {
    }

    public static StartCompassRequest parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartCompassRequest parseFrom(
            final ByteBuffer data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartCompassRequest parseFrom(final ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartCompassRequest parseFrom(
            final ByteString data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartCompassRequest parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartCompassRequest parseFrom(
            final byte[] data, final ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartCompassRequest parseFrom(final InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartCompassRequest parseFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartCompassRequest parseDelimitedFrom(final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StartCompassRequest parseDelimitedFrom(
            final InputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry
        );
    }

    public static StartCompassRequest parseFrom(final CodedInputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartCompassRequest parseFrom(
            final CodedInputStream input, final ExtensionRegistryLite extensionRegistry
    ) throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final StartCompassRequest prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StartCompassRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartCompassRequest> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getInterval()
    {
        return this.interval_;
    }

    @Override
    public ByteString getIntervalBytes()
    {
        return ByteString.copyFromUtf8(this.interval_);
    }

    private void setInterval(final String value)
    {
        this.interval_ = value;
    }

    private void clearInterval()
    {
        this.interval_ = getDefaultInstance().getInterval();
    }

    private void setIntervalBytes(final ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.interval_ = value.toStringUtf8();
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
                return new StartCompassRequest();
            }
            case NEW_BUILDER:
            {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[] { "interval_" };
                final String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<StartCompassRequest> parser = PARSER;
                if (parser == null)
                {
                    synchronized (StartCompassRequest.class)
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

    public static final class Builder
            extends GeneratedMessageLite.Builder<StartCompassRequest, Builder>
            implements StartCompassRequestOrBuilder
    {
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getInterval()
        {
            return super.instance.getInterval();
        }

        @Override
        public ByteString getIntervalBytes()
        {
            return super.instance.getIntervalBytes();
        }

        public Builder setInterval(final String value)
        {
            this.copyOnWrite();
            ((StartCompassRequest) this.instance).setInterval(value);
            return this;
        }

        public Builder clearInterval()
        {
            this.copyOnWrite();
            ((StartCompassRequest) this.instance).clearInterval();
            return this;
        }

        public Builder setIntervalBytes(final ByteString value)
        {
            this.copyOnWrite();
            ((StartCompassRequest) this.instance).setIntervalBytes(value);
            return this;
        }
    }
}
